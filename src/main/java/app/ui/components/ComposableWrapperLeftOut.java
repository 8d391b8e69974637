// Left out of the build (build/left-out.txt): the first commit's lines that the built ComposableWrapper.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposableWrapper.java
// edited so that it compiles: they name the Compose runtime and Modifier copies (app.compose.screens, app.ui.modifier)
// that the build joins to the library's own classes. The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.ui.components;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ComposableWrapper implements Function2 {
    public final Modifier2 modifier;
    public ComposableWrapper(Modifier2 modifier, float size, int changed, int defaults, int type) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        switch (i) {
            case 0:
                ComponentsKt.VerticalSpace(this.modifier, this.size, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
            default:
                WidgetsKt.PaddedIcon(this.modifier, this.size, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }
}
