// Left out of the build (build/left-out.txt): the first commit's lines that ContentRecomposeLambda.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ContentRecomposeLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.payment.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class ContentRecomposeLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.classId) {
            case 0:
                PaymentMethodsScreens.paymentErrorContainer(this.content, this.callback, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
            default:
                PaymentLoginKt.identifierField(this.content, this.callback, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
        }
    }
}
