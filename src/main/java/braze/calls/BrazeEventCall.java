/*
 * Binds a Braze instance and an in-app message event into a no-argument Kotlin function. Kind 0
 * routes them to Braze.d0, and any other kind, negative values included, routes them to Braze.x1.
 */
package braze.calls;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class BrazeEventCall implements Function0 {

  public final int kind;

  public BrazeEventCall(Braze braze, InAppMessageEvent event, int kind) {
    this.kind = kind;
    this.braze = braze;
    this.event = event;
  }

  public final Braze braze;

  public final InAppMessageEvent event;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.d0(braze, event);
      default:
        return Braze.x1(braze, event);
    }
  }
}
