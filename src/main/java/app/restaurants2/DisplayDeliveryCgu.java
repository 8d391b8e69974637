/*
 * UI event carrying a DeliveryCgu and a confirmation callback, with value equality over both
 * fields.
 */
package app.restaurants2;

import app.base.BaseUiEvent;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu;

public final class DisplayDeliveryCgu extends BaseUiEvent {

    public final DeliveryCgu deliveryCgu;

    public final ActionLambda onConfirmation;

    public DisplayDeliveryCgu(DeliveryCgu deliveryCgu, ActionLambda actionLambda) {
        this.deliveryCgu = deliveryCgu;
        this.onConfirmation = actionLambda;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayDeliveryCgu)) {
            return false;
        }
        DisplayDeliveryCgu displayDeliveryCgu = (DisplayDeliveryCgu) obj;
        // equals, hashCode and toString all call into both fields, so neither may be null.
        // ActionLambda's own equals decides whether two callbacks match, which is identity unless
        // that class overrides it.
        return this.deliveryCgu.equals(displayDeliveryCgu.deliveryCgu) && this.onConfirmation.equals(displayDeliveryCgu.onConfirmation);
    }

    public final int hashCode() {
        // hash = onConfirmation hash + 31 × deliveryCgu hash, so hashes 5 and 2 give 5 + 62 = 67.
        return this.onConfirmation.hashCode() + (this.deliveryCgu.hashCode() * 31);
    }

    public final String toString() {
        return "DisplayDeliveryCgu(deliveryCgu=" + this.deliveryCgu + ", onConfirmation=" + this.onConfirmation + ")";
    }
}
