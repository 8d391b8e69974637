package braze.calls;

import com.braze.Braze;
import com.braze.events.d;

import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 and 1 go to Braze. Kinds from 2 upward go to d, with 4 or any unlisted value reaching
 * c.
 */
public final class ClassEventCall implements Function0 {

  public final int kind;

  public ClassEventCall(Class type, int kind) {
    this.kind = kind;
    this.type = type;
  }

  public final Class type;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.I0(type);
      case 1:
        return Braze.Q(type);
      case 2:
        return d.d(type);
      case 3:
        return d.b(type);
      default:
        return d.c(type);
    }
  }
}
