/*
 * Binds one NotificationSubscriptionType and, on invoke, passes it to BrazeUser.C when kind is 0,
 * or to BrazeUser.A for every other kind.
 */
package braze.calls;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;

import kotlin.jvm.functions.Function0;

public final class SubscriptionTypeCall implements Function0 {

  public final int kind;

  public SubscriptionTypeCall(NotificationSubscriptionType type, int kind) {
    this.kind = kind;
    this.type = type;
  }

  public final NotificationSubscriptionType type;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return BrazeUser.C(type);
      default:
        return BrazeUser.A(type);
    }
  }
}
