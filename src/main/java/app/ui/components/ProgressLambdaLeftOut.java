// Left out of the build (build/left-out.txt): the first commit's lines that ProgressLambda.java no longer holds (15
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ProgressLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ComposerImpl;
import app.ui.modifier.Modifier2;
import ui.layout.PaddingValues;
/**
 * Field types depend on the mode. Mode 0 holds String, String, Modifier2 and PaddingValues, while
 */
public final class ProgressLambda implements Function2 {
    public ProgressLambda(String label, String value, Modifier2 valueLabel,
            boolean enabled, long color, PaddingValues content, int changedFlags) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Modifier2 valueLabel = (Modifier2) this.valueLabel;
                Composer2 composer = (Composer2) obj;
                int changed = ComposeUtils.updateChangedFlags(1);
            }
            default: {
                Composer2 composer2 = (Composer2) obj;
                ComposerImpl impl = (ComposerImpl) composer2;
                if (impl.shouldExecute(flags & 1, activeGroup)) {
                    if (this.enabled) {
                        impl.endReplaceGroup(false);
                    } else {
                        impl.endReplaceGroup(false);
                    }
                } else {
                }
            }
        }
    }
}
