/*
 * Supplies a CheckoutJob value on invoke: selector 0 returns the stored value field, and any other
 * selector calls loader.load() afresh on every call.
 */
package zipline;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
  public final int $r8$classId;
  public final CheckoutJob this$0;

  public DeferredValue(CheckoutJob checkoutJob, int i) {
    this.$r8$classId = i;
    this.this$0 = checkoutJob;
  }

  @Override
  public final Object invoke() {
    switch (this.$r8$classId) {
      case 0:
        return this.this$0.value;
      default:
        return this.this$0.loader.load();
    }
  }
}
