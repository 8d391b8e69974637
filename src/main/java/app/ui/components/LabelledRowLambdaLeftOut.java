// Left out of the build (build/left-out.txt): the first commit's lines that LabelledRowLambda.java no longer holds
// (20 lines), moved here unchanged, in the declarations they stood in. Why: lines of LabelledRowLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c41100f5, 22a46829, cea61e95, b298e5b5.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.ui.modifier.Modifier2;
import i3.ComposableLambda;
import i3.ComposableLambdaFactory;
import ui.layout.PaddingValues;
import ui.layout.PaddingValues2;
public final class LabelledRowLambda implements Function2 {
    public final Modifier2 modifier;
    public LabelledRowLambda(boolean selected, boolean enabled,
            Modifier2 modifier, Function0 onClick, float elevation, String title,
            String subtitle, PaddingValues shape) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(flags & 1, active)) {
            if (!isEnabled) {
                impl.endReplaceGroup(false);
            } else {
                PaddingValues2 defaultPadding = TextStyleDefaults.defaultPadding;
                impl.endReplaceGroup(false);
            }
            PaddingValues2 contentPadding = ColumnLayout.withPadding(0.0f, 0.0f, 3);
            ComposableLambda content = ComposableLambdaFactory.create(-495287518,
                    new LabelLambda(this.title, this.subtitle, spElevation, isEnabled, this.shape),
                    impl);
        } else {
        }
    }
}
