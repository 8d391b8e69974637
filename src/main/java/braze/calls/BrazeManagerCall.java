/*
 * Captures a Braze instance and a manager of type a. On invoke it hands both to Braze.n0 for kind
 * 0, or to Braze.w for any other kind, and returns that method's result.
 */
package braze.calls;

import com.braze.Braze;
import com.braze.managers.a;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerCall implements Function0 {

  public final int kind;

  public BrazeManagerCall(Braze braze, a manager, int kind) {
    this.kind = kind;
    this.braze = braze;
    this.manager = manager;
  }

  public final Braze braze;

  public final a manager;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.n0(braze, manager);
      default:
        return Braze.w(braze, manager);
    }
  }
}
