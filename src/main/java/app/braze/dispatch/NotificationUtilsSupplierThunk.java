/*
 * Turns an int selector into one of thirty no-argument calls on the notification utilities,
 * packaged as a Kotlin Function0 so it can be handed on as a deferred callback. The selector is
 * the only state: invoke reads it, runs the matching call and returns the result unchanged.
 */
package app.braze.dispatch;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationUtilsSupplierThunk implements Function0 {
  /**
   * Final and set once, so an instance never changes which call it makes.
   */
  public final int selector;

  public NotificationUtilsSupplierThunk(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return BrazeNotificationUtils.j();
      case 1:
        return BrazeNotificationUtils.M();
      case 2:
        return BrazeNotificationUtils.f();
      case 3:
        return BrazeNotificationUtils.p();
      case 4:
        return BrazeNotificationUtils.a0();
      case 5:
        return BrazeNotificationUtils.B();
      case 6:
        return BrazeNotificationUtils.z();
      case 7:
        return BrazeNotificationUtils.b0();
      case 8:
        return BrazeNotificationUtils.N();
      case 9:
        return BrazeNotificationUtils.Z();
      case 10:
        return BrazeNotificationUtils.S();
      case 11:
        return BrazeNotificationUtils.H();
      case 12:
        return BrazeNotificationUtils.m0();
      case 13:
        return BrazeNotificationUtils.D();
      case 14:
        return BrazeNotificationUtils.O();
      case 15:
        return BrazeNotificationUtils.L();
      case 16:
        return BrazeNotificationUtils.m();
      case 17:
        return BrazeNotificationUtils.g();
      case 18:
        return BrazeNotificationUtils.k0();
      case 19:
        return BrazeNotificationUtils.g0();
      case 20:
        return BrazeNotificationUtils.l();
      case 21:
        return BrazeNotificationUtils.o();
      case 22:
        return BrazeNotificationUtils.i0();
      case 23:
        return BrazeNotificationUtils.Q();
      case 24:
        return BrazeNotificationUtils.K();
      case 25:
        return BrazeNotificationUtils.G();
      case 26:
        return BrazeNotificationUtils.s();
      case 27:
        return BrazeNotificationUtils.q();
      case 28:
        return BrazeNotificationUtils.E();
      // Selector 29 and every value not matched above, negatives included, run this call. A wrong
      // selector number therefore yields this call's result instead of an error.
      default:
        return BrazeNotificationUtils.n();
    }
  }
}
