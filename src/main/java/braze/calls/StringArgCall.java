/*
 * Binds a single string and routes it by kind to one static method across four classes. Kinds 0 to
 * 4 go to Braze, 5 to 26 to BrazeUser, 27 to k0_2.a and 28 to BrazeFileUtils.a; 29 or any unlisted
 * kind goes to BrazeFileUtils.b.
 */
package braze.calls;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.k0_2;
import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

public final class StringArgCall implements Function0 {

  public final int kind;

  /**
   * The string comes before kind, and kind is not checked, so a value such as 40 lands on
   * BrazeFileUtils.b.
   */
  public StringArgCall(String str, int kind) {
    this.kind = kind;
    this.value = str;
  }

  public final String value;

  @Override
  public final Object invoke() {
    String str = value;
    switch (kind) {
      case 0:
        return Braze.r1(str);
      case 1:
        return Braze.O0(str);
      case 2:
        return Braze.z0(str);
      case 3:
        return Braze.u1(str);
      case 4:
        return Braze.Z(str);
      case 5:
        return BrazeUser.U(str);
      case 6:
        return BrazeUser.f(str);
      case 7:
        return BrazeUser.O(str);
      case 8:
        return BrazeUser.D(str);
      case 9:
        return BrazeUser.B(str);
      case 10:
        return BrazeUser.q(str);
      case 11:
        return BrazeUser.c(str);
      case 12:
        return BrazeUser.M(str);
      case 13:
        return BrazeUser.n(str);
      case 14:
        return BrazeUser.w(str);
      case 15:
        return BrazeUser.T(str);
      case 16:
        return BrazeUser.l(str);
      case 17:
        return BrazeUser.s(str);
      case 18:
        return BrazeUser.d(str);
      case 19:
        return BrazeUser.z(str);
      case 20:
        return BrazeUser.R(str);
      case 21:
        return BrazeUser.P(str);
      case 22:
        return BrazeUser.S(str);
      case 23:
        return BrazeUser.E(str);
      case 24:
        return BrazeUser.v(str);
      case 25:
        return BrazeUser.K(str);
      case 26:
        return BrazeUser.h(str);
      case 27:
        return k0_2.a(str);
      case 28:
        return BrazeFileUtils.a(str);
      default:
        return BrazeFileUtils.b(str);
    }
  }
}
