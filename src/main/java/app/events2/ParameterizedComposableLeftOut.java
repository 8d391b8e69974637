// Left out of the build (build/left-out.txt): the first commit's lines that ParameterizedComposable.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ParameterizedComposable.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5.
package app.events2;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class ParameterizedComposable implements Function2 {
    public final Modifier2 state;
    public ParameterizedComposable(
            Modifier2 modifier,
    ) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        CheckboxKt.CheckboxWithItems(this.state, this.count, this.items, this.config, this.enabled, this.visible, this.active, this.onClick, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.changedFlags);
    }
}
