// Left out of the build (build/left-out.txt): the first commit's lines that PaymentRecapComposable.java no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentRecapComposable.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 966aa6e9, cea61e95.
package app.di3;
import app.ui3.ResourcesKt;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
public final class PaymentRecapComposable implements Function2 {
    public final Object invoke(Object onMoved, Object onColorChange) {
        switch (this.variant) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) onMoved;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String title = ResourcesKt.string(composerImpl, R.string.payment_recap_title);
                    if (holderChanged || remembered == ComposerEmpty.EMPTY) {
                    }
                } else {
                }
            default:
                PaymentRecapScreenKt.PaymentRecapScreen(this.navigator, (Composer2) onMoved, ComposeUtils.updateChangedFlags(7));
        }
    }
}
