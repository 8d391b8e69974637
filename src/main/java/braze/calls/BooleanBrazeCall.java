/*
 * Wraps a Braze instance and a boolean as a no-argument Kotlin function. Invoke passes both to
 * Braze.t0 when kind is 0, and to Braze.o for every other kind.
 */
package braze.calls;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BooleanBrazeCall implements Function0 {

  public final int kind;

  public BooleanBrazeCall(Braze braze, boolean bool, int kind) {
    this.kind = kind;
    this.braze = braze;
    this.flag = bool;
  }

  public final Braze braze;

  public final boolean flag;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.t0(braze, flag);
      default:
        return Braze.o(braze, flag);
    }
  }
}
