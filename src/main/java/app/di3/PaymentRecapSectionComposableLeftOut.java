// Left out of the build (build/left-out.txt): the first commit's lines that PaymentRecapSectionComposable.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentRecapSectionComposable.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: cea61e95, bbba7b44.
package app.di3;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import state.Flow;
public final class PaymentRecapSectionComposable implements Function2 {
    public final Object invoke(Object onMoved, Object onColorChange) {
        switch (this.variant) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) onMoved;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                } else {
                }
            default:
                Composer2 composer = (Composer2) onMoved;
                ScreenHelper.render(this.model, this.modifier, composer, ComposeUtils.updateChangedFlags(49));
        }
    }
}
