/*
 * Provides a Kotlin Function0 that does nothing and returns Unit.INSTANCE for every selector,
 * listed or not.
 */
package app.braze.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiMiscSupplierThunk implements Function0 {
  public final int selector;

  public UiMiscSupplierThunk(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    // The listed cases 14, 15, 16, 19, 21, 22, 23, 26 and 27 behave exactly like the default. The
    // selector therefore changes nothing about what invoke returns.
    switch (selector) {
      case 14:
        return Unit.INSTANCE;
      case 15:
        return Unit.INSTANCE;
      case 16:
        return Unit.INSTANCE;
      case 19:
        return Unit.INSTANCE;
      case 21:
        // The search field's focus callback: nothing to do beyond returning Unit.
        return Unit.INSTANCE;
      case 22:
        return Unit.INSTANCE;
      case 23:
        return Unit.INSTANCE;
      case 26:
        return Unit.INSTANCE;
      case 27:
        return Unit.INSTANCE;
      default:
        return Unit.INSTANCE;
    }
  }
}
