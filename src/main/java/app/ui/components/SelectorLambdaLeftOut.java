// Left out of the build (build/left-out.txt): the first commit's lines that SelectorLambda.java no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SelectorLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class SelectorLambda implements Function2 {
    public final Modifier2 modifier;
    public SelectorLambda(TextFieldValue interactionSource, Function1 onValueChange,
            Modifier2 modifier, boolean enabled, boolean readOnly,
            int changedFlags) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int changed = ComposeUtils.updateChangedFlags(1);
    }
}
