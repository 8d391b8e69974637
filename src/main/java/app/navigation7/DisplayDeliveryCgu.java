/*
 * Carries a DeliveryCgu and a confirmation Flow as a UI event with value equality. Two events are
 * equal when both fields are equal, and hashCode combines the same two fields, so equal events
 * always hash alike; both fields are dereferenced, so neither may be null.
 */
package app.navigation7;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu;

import app.base.BaseUiEvent;

public final class DisplayDeliveryCgu extends BaseUiEvent {
  public final DeliveryCgu deliveryCgu;
  public final Flow onConfirmation;

  public DisplayDeliveryCgu(DeliveryCgu deliveryCgu,
      Flow onConfirmation) {
    this.deliveryCgu = deliveryCgu;
    this.onConfirmation = onConfirmation;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DisplayDeliveryCgu) {
        DisplayDeliveryCgu otherEvent = (DisplayDeliveryCgu) other;
        if (this.deliveryCgu.equals(otherEvent.deliveryCgu) && this.onConfirmation.equals(otherEvent.onConfirmation)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    int deliveryHash = this.deliveryCgu.hashCode();
    // For example, field hashes 2 for the DeliveryCgu and 5 for the flow give 2 * 31 + 5 = 67;
    // larger values wrap silently in int arithmetic.
    return this.onConfirmation.hashCode() + deliveryHash * 31;
  }

  @Override
  public final String toString() {
    return "DisplayDeliveryCgu(deliveryCgu=" + this.deliveryCgu + ", onConfirmation=" + this.onConfirmation + ")";
  }
}
