// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryPartnerComposable.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryPartnerComposable.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: cea61e95.
package app.di3;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class DeliveryPartnerComposable implements Function2 {
    public final Object invoke(Object innerTextWidth, Object onColorChange) {
        switch (this.variant) {
            case 0:
                v_2.f(this.partnerType, (Composer2) innerTextWidth, ComposeUtils.updateChangedFlags(1));
            case 1:
                ComposerImpl composerImpl = (ComposerImpl) innerTextWidth;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                } else {
                }
            default:
                v_2.e(this.partnerType, (Composer2) innerTextWidth, ComposeUtils.updateChangedFlags(1));
        }
    }
}
