/*
 * Captures one BrazeActivityLifecycleCallbackListener and, on invoke, hands it to the listener
 * class's static f for kind 0 or its static h for every other kind, returning that result
 * unchanged.
 */
package braze.calls;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallbackCall implements Function0 {

  public final int kind;

  public LifecycleCallbackCall(BrazeActivityLifecycleCallbackListener listener, int kind) {
    this.kind = kind;
    this.listener = listener;
  }

  public final BrazeActivityLifecycleCallbackListener listener;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return BrazeActivityLifecycleCallbackListener.f(listener);
      default:
        return BrazeActivityLifecycleCallbackListener.h(listener);
    }
  }
}
