// Left out of the build (build/left-out.txt): the first commit's lines that LabelContent.java no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LabelContent.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.draw;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.ui.modifier.ModifierCompanion;
public final class LabelContent implements Function3 {
    public final Object invoke(Object visibleValue, Object composerValue, Object changedValue) {
        Composer2 composer = (Composer2) composerValue;
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changedBoolean(visible) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            if (visible) {
                ProgressIndicator.circular(
                        SizeModifiers.size(ModifierCompanion.INSTANCE, InjectionStatusContinuation.indicatorSize),
                        this.color, strokeWidth, 0L, 0, 0.0F, composerImpl, 390, 56);
                composerImpl.endGroup(false);
            } else {
                if (styleChanged || remembered == ComposerEmpty.INSTANCE) {
                }
                composerImpl.endGroup(false);
            }
        } else {
        }
    }
}
