// Left out of the build (build/left-out.txt): the first commit's lines that PaymentTypeComposable.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentTypeComposable.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.di3;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class PaymentTypeComposable implements Function2 {
    public final Object invoke(Object onSizeChanged, Object onColorChange) {
        Composer2 composer = (Composer2) onSizeChanged;
        DialogsKt.PaymentTypeDialog(this.amount, this.total, this.paymentType, this.onSelect, this.onDismiss, composer, ComposeUtils.updateChangedFlags(1));
    }
}
