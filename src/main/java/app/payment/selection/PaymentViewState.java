/*
 * Base class for payment screen states. getSelection returns the order's pod as a
 * PaymentAddressState only when this state is a PaymentSelectionLoaded, its order information is
 * present and the pod has that type; otherwise it returns null.
 */
package app.payment.selection;

import app.order.checkout.OrderInformation;
import app.order.checkout.PaymentAddressState;
import app.order.checkout.PodProvider;

public abstract class PaymentViewState {
    public final PaymentAddressState getSelection() {
        PaymentSelectionLoaded state = null;
        if (this instanceof PaymentSelectionLoaded) {
            state = (PaymentSelectionLoaded) this;
        }
        PodProvider pod = null;
        if (state != null) {
            OrderInformation info = state.getOrderInformation();
            if (info != null) {
                pod = info.pod;
            }
        }
        return pod instanceof PaymentAddressState ? (PaymentAddressState) pod : null;
    }
}
