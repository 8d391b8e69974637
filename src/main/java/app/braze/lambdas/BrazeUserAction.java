/*
 * Adapts a one-argument function over a BrazeUser to one of four static helpers, chosen by
 * classId, each given the stored attribute and key plus the user. Values 0, 1 and 2 pick helpers
 * on UserJavascriptInterfaceBase, and any other value falls to AddToCustomAttributeArrayStep.a, so
 * an unexpected classId never throws here.
 */
package app.braze.lambdas;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep;

import kotlin.jvm.functions.Function1;

public final class BrazeUserAction implements Function1 {
  public final String $attribute;
  public final String $key;
  public final int classId;

  public BrazeUserAction(String attribute, String key, int classId) {
    this.classId = classId;
    $attribute = attribute;
    $key = key;
  }

  @Override
  public final Object invoke(Object obj) {
    // Every branch casts the argument to BrazeUser before the call, so passing any other type
    // throws ClassCastException.
    switch (classId) {
      case 0:
        String $key = this.$key;
        BrazeUser brazeUser = (BrazeUser) obj;
        return UserJavascriptInterfaceBase.i($attribute, $key, brazeUser);
      case 1:
        String $key2 = this.$key;
        BrazeUser brazeUser2 = (BrazeUser) obj;
        return UserJavascriptInterfaceBase.h($attribute, $key2, brazeUser2);
      case 2:
        String $key3 = this.$key;
        BrazeUser brazeUser3 = (BrazeUser) obj;
        return UserJavascriptInterfaceBase.d($attribute, $key3, brazeUser3);
      default:
        String $key4 = this.$key;
        BrazeUser brazeUser4 = (BrazeUser) obj;
        return AddToCustomAttributeArrayStep.a($attribute, $key4, brazeUser4);
    }
  }
}
