/*
 * Event value asking the UI to show a DeliveryCgu together with the LambdaDispatcher to run on
 * confirmation. toString, hashCode and equals are all built from those two fields, so two events
 * match only when both fields match.
 */
package app.ui.delivery;

import app.braze.LambdaDispatcher;
import app.navigation5.AbstractCondition;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu;

public final class DisplayDeliveryCgu extends AbstractCondition {
    public final DeliveryCgu deliveryCgu;
    public final LambdaDispatcher onConfirmation;

    public DisplayDeliveryCgu(DeliveryCgu deliveryCgu, LambdaDispatcher onConfirmation) {
        super();
        this.deliveryCgu = deliveryCgu;
        this.onConfirmation = onConfirmation;
    }

    @Override
    public final String toString() {
        return "DisplayDeliveryCgu(deliveryCgu=" + this.deliveryCgu + ", onConfirmation=" + this.onConfirmation + ')';
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. Both fields must be non-null, or hashCode
        // throws a NullPointerException.
        int result = this.deliveryCgu.hashCode();
        result = result * 31 + this.onConfirmation.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true straight away, before any field is compared.
        if (this != other) {
            if (other instanceof DisplayDeliveryCgu) {
                DisplayDeliveryCgu cgu = (DisplayDeliveryCgu) other;
                // Whether two events match depends on how DeliveryCgu and LambdaDispatcher define
                // equals. If the dispatcher compares by identity, two events with equal content
                // but separate dispatcher instances are not equal.
                if (this.deliveryCgu.equals(cgu.deliveryCgu) && this.onConfirmation.equals(cgu.onConfirmation)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
