// Left out of the build (build/left-out.txt): the first commit's lines that ScrollContent.java no longer holds (10
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScrollContent.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.draw;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.ui.modifier.Alignment;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
public final class ScrollContent implements Function3 {
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        Composer2 composer = (Composer2) composerValue;
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(alignScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            Modifier2 alignedModifier = alignScope.align(ModifierCompanion.INSTANCE, Alignment.TOP_CENTER);
        } else {
        }
    }
}
