/*
 * Maps an int selector to one of thirty no-argument library calls and exposes the result as a
 * Kotlin Function0, so a single class can serve as many distinct deferred callbacks. Selectors 0
 * to 13 go to the notification utilities, 14 to 26 to the push receiver's companion, and 27, 28
 * and the default to the trampoline activity. invoke returns the chosen call's result and keeps no
 * state besides the selector.
 */
package app.braze.dispatch;

import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.push.NotificationTrampolineActivity;

import kotlin.jvm.functions.Function0;

public final class PushReceiverSupplierThunk implements Function0 {
  /**
   * Final and set once. It is not range-checked, so out-of-range values fall to the default
   * branch.
   */
  public final int selector;

  public PushReceiverSupplierThunk(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return BrazeNotificationUtils.a();
      case 1:
        return BrazeNotificationUtils.c();
      case 2:
        return BrazeNotificationUtils.d0();
      case 3:
        return BrazeNotificationUtils.J();
      case 4:
        return BrazeNotificationUtils.v();
      case 5:
        return BrazeNotificationUtils.c0();
      case 6:
        return BrazeNotificationUtils.Y();
      case 7:
        return BrazeNotificationUtils.y();
      case 8:
        return BrazeNotificationUtils.e0();
      case 9:
        return BrazeNotificationUtils.i();
      case 10:
        return BrazeNotificationUtils.h0();
      case 11:
        return BrazeNotificationUtils.T();
      case 12:
        return BrazeNotificationUtils.X();
      case 13:
        return BrazeNotificationUtils.W();
      case 14:
        return BrazePushReceiver.Companion.f();
      case 15:
        return BrazePushReceiver.Companion.t();
      case 16:
        return BrazePushReceiver.Companion.i();
      case 17:
        return BrazePushReceiver.Companion.j();
      case 18:
        return BrazePushReceiver.Companion.m();
      case 19:
        return BrazePushReceiver.Companion.o();
      case 20:
        return BrazePushReceiver.Companion.a();
      case 21:
        return BrazePushReceiver.Companion.q();
      case 22:
        return BrazePushReceiver.Companion.v();
      case 23:
        return BrazePushReceiver.Companion.k();
      case 24:
        return BrazePushReceiver.Companion.c();
      case 25:
        return BrazePushReceiver.Companion.b();
      case 26:
        return BrazePushReceiver.Companion.x();
      case 27:
        return NotificationTrampolineActivity.a();
      case 28:
        return NotificationTrampolineActivity.c();
      // Selector 29 and any unmatched value, such as -1 or 40, reach this call.
      default:
        return NotificationTrampolineActivity.g();
    }
  }
}
