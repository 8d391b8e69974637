// Left out of the build (build/left-out.txt): the first commit's lines that ClickableLambda.java no longer holds
// (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of ClickableLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package androidx.compose.foundation;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.Composer2;
public final class ClickableLambda implements Function3 {
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 m;
        Modifier2 modifier = (Modifier2) obj;
        Composer2 composer = (Composer2) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1525724089);
        if (M == ComposerEmpty.EMPTY) {
        }
        Modifier2 m2 = IndicationModifiers.indication(ModifierCompanion.INSTANCE, interactionSource, this.indication);
        composerImpl.endGroup(false);
    }
}
