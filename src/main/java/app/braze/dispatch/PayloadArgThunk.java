/*
 * Defers one of three library calls on a stored notification payload behind Kotlin's Function0,
 * and the selector fixed at construction chooses which call invoke makes.
 */
package app.braze.dispatch;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class PayloadArgThunk implements Function0 {
  public final int selector;

  public final BrazeNotificationPayload payload;

  public PayloadArgThunk(BrazeNotificationPayload payload, int selector) {
    this.selector = selector;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return ((BrazeNotificationFactory.Companion)null).a(payload);
      case 1:
        return BrazeNotificationUtils.F(payload);
      // Selector 2 and any value other than 0 or 1 use this branch.
      default:
        return BrazePushReceiver.Companion.w(payload);
    }
  }
}
