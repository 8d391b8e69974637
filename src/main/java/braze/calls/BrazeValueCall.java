/*
 * A final kind picks one of 30 static no-argument Braze methods, and invoke returns whatever that
 * method returns as an Object.
 */
package braze.calls;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeValueCall implements Function0 {

  public final int kind;

  public BrazeValueCall(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 through 28 have explicit cases. The default branch reaches Braze.o0 for 29 and for
    // every unlisted value, negatives included, so callers must keep kinds inside the range to
    // reach a listed method.
    switch (kind) {
      case 0:
        return Braze.Z0();
      case 1:
        return Braze.R0();
      case 2:
        return Braze.j1();
      case 3:
        return Braze.t();
      case 4:
        return Braze.d1();
      case 5:
        return Braze.M0();
      case 6:
        return Braze.s();
      case 7:
        return Braze.N();
      case 8:
        return Braze.f0();
      case 9:
        return Braze.V();
      case 10:
        return Braze.U0();
      case 11:
        return Braze.u();
      case 12:
        return Braze.e();
      case 13:
        return Braze.C();
      case 14:
        return Braze.b1();
      case 15:
        return Braze.F0();
      case 16:
        return Braze.r0();
      case 17:
        return Braze.f();
      case 18:
        return Braze.X0();
      case 19:
        return Braze.U();
      case 20:
        return Braze.q();
      case 21:
        return Braze.a1();
      case 22:
        return Braze.R();
      case 23:
        return Braze.M();
      case 24:
        return Braze.x();
      case 25:
        return Braze.B1();
      case 26:
        return Braze.u0();
      case 27:
        return Braze.y1();
      case 28:
        return Braze.w1();
      default:
        return Braze.o0();
    }
  }
}
