/*
 * Represents a field-less UI event: any two OrderConfirmed objects compare equal, share one fixed
 * hash code and print as OrderConfirmed, so the shared instance and a new one are interchangeable.
 */
package app.navigation7;

import app.base.BaseUiEvent;

public final class OrderConfirmed extends BaseUiEvent {
  public static final OrderConfirmed instance = new OrderConfirmed();

  public OrderConfirmed() {
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
        return true;
    if (!(other instanceof OrderConfirmed))
        return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1899117172;
  }

  @Override
  public final String toString() {
    return "OrderConfirmed";
  }
}
