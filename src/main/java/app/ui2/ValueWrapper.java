/*
 * Wraps a NotificationStyle cast from an ApiRequestResult's result. equals compares the two values
 * through dm.b0_2.l.
 */
package app.ui2;

import java.util.Arrays;
import api.ApiRequestResult;

public final class ValueWrapper {
  public final NotificationStyle value;

  public ValueWrapper(ApiRequestResult order) {
    this.value = (NotificationStyle) order.result;
  }

  @Override
  public final boolean equals(Object target) {
    if (target == this) {
      return true;
    }
    if (!(target instanceof ValueWrapper)) {
      return false;
    }
    ValueWrapper test = (ValueWrapper) target;
    return dm.b0_2.l(this.value, test.value);
  }

  @Override
  public final int hashCode() {
    // Hashes a one-element array, giving 31 plus the value's hash, or 31 for null.
    return Arrays.hashCode(new Object[] { this.value });
  }
}
