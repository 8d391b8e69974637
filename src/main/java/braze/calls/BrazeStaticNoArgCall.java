/*
 * Turns a selector into a no-argument function over static methods spread across Braze, its
 * Companion, BrazeActivityLifecycleCallbackListener and BrazeUser. No state is captured beyond
 * kind, so instances with the same kind behave alike and can be shared.
 */
package braze.calls;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticNoArgCall implements Function0 {

  public final int kind;

  public BrazeStaticNoArgCall(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // The ranges group by owner: kind 0 calls Braze.s1, 1 to 19 call Braze.Companion methods, 20
    // to 22 call static listener methods, 23 calls the listener's Companion, and 24 to 28 call
    // BrazeUser. Any other value, such as 29 or -1, ends at BrazeUser.p rather than throwing.
    switch (kind) {
      case 0:
        return Braze.s1();
      case 1:
        return Braze.Companion.l();
      case 2:
        return Braze.Companion.d();
      case 3:
        return Braze.Companion.q();
      case 4:
        return Braze.Companion.s();
      case 5:
        return Braze.Companion.j();
      case 6:
        return Braze.Companion.k();
      case 7:
        return Braze.Companion.e();
      case 8:
        return Braze.Companion.p();
      case 9:
        return Braze.Companion.a();
      case 10:
        return Braze.Companion.n();
      case 11:
        return Braze.Companion.r();
      case 12:
        return Braze.Companion.o();
      case 13:
        return Braze.Companion.c();
      case 14:
        return Braze.Companion.f();
      case 15:
        return Braze.Companion.h();
      case 16:
        return Braze.Companion.m();
      case 17:
        return Braze.Companion.g();
      case 18:
        return Braze.Companion.t();
      case 19:
        return Braze.Companion.u();
      case 20:
        return BrazeActivityLifecycleCallbackListener.g();
      case 21:
        return BrazeActivityLifecycleCallbackListener.b();
      case 22:
        return BrazeActivityLifecycleCallbackListener.i();
      case 23:
        return BrazeActivityLifecycleCallbackListener.Companion.a();
      case 24:
        return BrazeUser.t();
      case 25:
        return BrazeUser.W();
      case 26:
        return BrazeUser.L();
      case 27:
        return BrazeUser.g();
      case 28:
        return BrazeUser.o();
      default:
        return BrazeUser.p();
    }
  }
}
