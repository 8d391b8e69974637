// Left out of the build (build/left-out.txt): the first commit's lines that PaymentViewState.java no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: PaymentSelectionLoaded (Kotlin) keeps
// orderInformation as a property, which Java reads through its getter.
package app.payment.selection;
public abstract class PaymentViewState {
    public final PaymentAddressState getSelection() {
        if (state != null) {
            OrderInformation info = state.orderInformation;
        }
    }
}
