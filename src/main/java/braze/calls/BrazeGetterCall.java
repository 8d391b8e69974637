/*
 * Holds only a selector and, when invoked, returns the result of one static no-argument Braze
 * method chosen by it, so one class can stand in for 30 call targets. Kinds 0 through 28 each map
 * to their own method, and 29 and every value outside that range fall to Braze.C0.
 */
package braze.calls;

import android.os.Build;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeGetterCall implements Function0 {

  public final int kind;

  public BrazeGetterCall(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // Kind is final, so the branch is fixed at construction and repeated invoke calls on one
    // instance always reach the same method.
    switch (kind) {
      case 0:
        return Braze.b0();
      case 1:
        return Braze.x0();
      case 2:
        return Braze.c0();
      case 3:
        return Braze.i0();
      case 4:
        return Braze.N0();
      case 5:
        return Braze.V0();
      case 6:
        return Braze.a0();
      case 7:
        return Braze.W();
      case 8:
        final String model = Build.MODEL;
        return Braze.l();
      case 9:
        return Braze.B0();
      case 10:
        return Braze.v1();
      case 11:
        return Braze.n1();
      case 12:
        return Braze.Q0();
      case 13:
        return Braze.K0();
      case 14:
        return Braze.i();
      case 15:
        return Braze.k1();
      case 16:
        return Braze.W0();
      case 17:
        return Braze.w0();
      case 18:
        return Braze.T();
      case 19:
        return Braze.t1();
      case 20:
        return Braze.P();
      case 21:
        return Braze.K();
      case 22:
        return Braze.y();
      case 23:
        return Braze.A1();
      case 24:
        return Braze.p0();
      case 25:
        return Braze.S();
      case 26:
        return Braze.v();
      case 27:
        return Braze.f1();
      case 28:
        return Braze.z();
      default:
        return Braze.C0();
    }
  }
}
