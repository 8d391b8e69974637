/*
 * Selects, by a final kind, one static no-argument call across BrazeUser and the support utilities
 * for files, images, logging, dates, intents, JSON and permissions. Kinds 0 to 10 use BrazeUser,
 * 12 to 15 the file utils, 16 to 21 the image utils, 22 the logger, 23 and 24 the date-time utils,
 * 25 the intent utils, and 26 to 28 the JSON utils; any other kind calls PermissionUtils.i.
 */
package braze.calls;

import com.braze.BrazeUser;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UtilsCall implements Function0 {

  public final int kind;

  public UtilsCall(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return BrazeUser.H();
      case 1:
        return BrazeUser.m();
      case 2:
        return BrazeUser.e();
      case 3:
        return BrazeUser.u();
      case 4:
        return BrazeUser.N();
      case 5:
        return BrazeUser.V();
      case 6:
        return BrazeUser.a();
      case 7:
        return BrazeUser.F();
      case 8:
        return BrazeUser.Q();
      case 9:
        return BrazeUser.x();
      case 10:
        return BrazeUser.I();
      case 11:
        // Kind 11 calls nothing and returns the Kotlin Unit singleton directly, so invoking it has
        // no side effect.
        return Unit.INSTANCE;
      case 12:
        return BrazeFileUtils.d();
      case 13:
        return BrazeFileUtils.g();
      case 14:
        return BrazeFileUtils.e();
      case 15:
        return BrazeFileUtils.h();
      case 16:
        return BrazeImageUtils.w();
      case 17:
        return BrazeImageUtils.n();
      case 18:
        return BrazeImageUtils.u();
      case 19:
        return BrazeImageUtils.o();
      case 20:
        return BrazeImageUtils.e();
      case 21:
        return BrazeImageUtils.a();
      case 22:
        return BrazeLogger.c();
      case 23:
        return DateTimeUtils.c();
      case 24:
        return DateTimeUtils.a();
      case 25:
        return IntentUtils.a();
      case 26:
        return JsonUtils.f();
      case 27:
        return JsonUtils.b();
      case 28:
        return JsonUtils.e();
      default:
        return PermissionUtils.i();
    }
  }
}
