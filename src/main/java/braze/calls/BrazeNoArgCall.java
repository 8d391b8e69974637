/*
 * Binds one Braze instance and, on each invoke, passes it to a static Braze method chosen by kind.
 * Kinds 0 to 6 pick d, P0, j0, e1, B, E and D0 in turn, and kind 7 and all other values reach E0.
 */
package braze.calls;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgCall implements Function0 {

  public final int kind;

  public BrazeNoArgCall(Braze braze, int kind) {
    this.kind = kind;
    this.braze = braze;
  }

  public final Braze braze;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.d(braze);
      case 1:
        return Braze.P0(braze);
      case 2:
        return Braze.j0(braze);
      case 3:
        return Braze.e1(braze);
      case 4:
        return Braze.B(braze);
      case 5:
        return Braze.E(braze);
      case 6:
        return Braze.D0(braze);
      default:
        return Braze.E0(braze);
    }
  }
}
