package braze.calls;

import com.braze.Braze;
import com.braze.managers.r;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 passes the throwable to Braze.D, and any other kind sends it to r.b.
 */
public final class ThrowableCall implements Function0 {

  public final int kind;

  public ThrowableCall(Throwable throwable, int kind) {
    this.kind = kind;
    this.throwable = throwable;
  }

  public final Throwable throwable;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.D(throwable);
      default:
        return r.b(throwable);
    }
  }
}
