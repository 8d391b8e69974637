/*
 * Binds a NotificationSubscriptionType to a one-argument function that receives a BrazeUser and
 * passes both to one of four static helpers picked by classId. Values 0 and 1 use
 * UserJavascriptInterfaceBase, 2 uses SetEmailSubscriptionStep.a, and any other value uses
 * SetPushNotificationSubscriptionStep.b; the helper's result is returned unchanged.
 */
package app.braze.lambdas;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;

import kotlin.jvm.functions.Function1;

public final class SubscriptionAction implements Function1 {
  public final NotificationSubscriptionType $type;
  public final int classId;

  public SubscriptionAction(NotificationSubscriptionType type, int classId) {
    this.classId = classId;
    $type = type;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (classId) {
      case 0:
        return UserJavascriptInterfaceBase.s($type, (BrazeUser) obj);
      case 1:
        return UserJavascriptInterfaceBase.m($type, (BrazeUser) obj);
      case 2:
        return SetEmailSubscriptionStep.a($type, (BrazeUser) obj);
      default:
        return SetPushNotificationSubscriptionStep.b($type, (BrazeUser) obj);
    }
  }
}
