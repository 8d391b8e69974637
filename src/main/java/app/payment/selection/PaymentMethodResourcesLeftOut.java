// Left out of the build (build/left-out.txt): the first commit's lines that PaymentMethodResources.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentMethodResources.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 966aa6e9, acc7ab6d.
package app.payment.selection;
import app.compose.screens.s;
import app.ui3.ResourcesKt;
public abstract class PaymentMethodResources {
    public final static String getCardLabel(CardType cardType, s composer) {
        return ResourcesKt.string(composer, labelRes);
    }
}
