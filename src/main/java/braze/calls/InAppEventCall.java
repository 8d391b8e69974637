/*
 * Captures an in-app message event alone, with no Braze instance. Invoke passes it to Braze.m1
 * when kind is 0, or to Braze.g0 otherwise.
 */
package braze.calls;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class InAppEventCall implements Function0 {

  public final int kind;

  public InAppEventCall(InAppMessageEvent messageEvent, int kind) {
    this.kind = kind;
    this.event = messageEvent;
  }

  public final InAppMessageEvent event;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.m1(event);
      default:
        return Braze.g0(event);
    }
  }
}
