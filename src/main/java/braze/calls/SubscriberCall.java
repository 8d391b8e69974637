/*
 * Binds an event class, an IEventSubscriber and a boolean, then forwards all three in that order
 * to Braze.l0 for kind 0 or to Braze.a for any other kind. The constructor takes kind last, after
 * the flag.
 */
package braze.calls;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class SubscriberCall implements Function0 {

  public final int kind;

  public SubscriberCall(Class type, IEventSubscriber subscriber, boolean flag, int kind) {
    this.kind = kind;
    this.type = type;
    this.subscriber = subscriber;
    this.flag = flag;
  }

  public final Class type;

  public final IEventSubscriber subscriber;

  public final boolean flag;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        IEventSubscriber subscriber = this.subscriber;
        boolean bool = this.flag;
        return Braze.l0(type, subscriber, bool);
      }
      default: {
        IEventSubscriber subscriber = this.subscriber;
        boolean bool = this.flag;
        return Braze.a(type, subscriber, bool);
      }
    }
  }
}
