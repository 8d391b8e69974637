// Left out of the build (build/left-out.txt): the first commit's lines that LabelLambda.java no longer holds (10
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LabelLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: b057923b,
// cea61e95, b298e5b5.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import ui.layout.PaddingValues;
import ui.layout.SizeModifiers;
public final class LabelLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(flags & 1, activeGroup)) {
            Modifier2 modifier = SizeModifiers.paddingOf(ModifierCompanion.Default, 0.0f, size, 1);
        } else {
        }
    }
}
