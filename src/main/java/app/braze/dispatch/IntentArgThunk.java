/*
 * Holds an Intent and an int selector behind the Kotlin Function0 interface, so one class can
 * serve as eight different deferred callbacks. invoke runs the library call that the selector
 * picks on the stored Intent and returns that call's result.
 */
package app.braze.dispatch;

import android.content.Intent;

import com.braze.Braze;
import com.braze.BrazeFlushPushDeliveryReceiver;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.push.NotificationTrampolineActivity;

import kotlin.jvm.functions.Function0;

public final class IntentArgThunk implements Function0 {
  public final int selector;

  public final Intent intent;

  public IntentArgThunk(Intent intent, int selector) {
    this.selector = selector;
    this.intent = intent;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return BrazeNotificationUtils.l0(intent);
      case 1:
        return BrazeNotificationUtils.A(intent);
      case 2:
        return BrazePushReceiver.Companion.u(intent);
      case 3:
        return BrazePushReceiver.Companion.n(intent);
      case 4:
        return BrazePushReceiver.Companion.s(intent);
      case 5:
        return NotificationTrampolineActivity.d(intent);
      case 6:
        return Braze.h1(intent);
      // Selector 7 and every value outside 0 to 6 reach this branch. An unexpected selector
      // therefore still makes a call instead of falling out of the switch.
      default:
        return BrazeFlushPushDeliveryReceiver.a(intent);
    }
  }
}
