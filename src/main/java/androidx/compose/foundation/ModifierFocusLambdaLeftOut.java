// Left out of the build (build/left-out.txt): the first commit's lines that ModifierFocusLambda.java no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of ModifierFocusLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package androidx.compose.foundation;
import app.ui.modifier.Modifier2;
import app.compose.screens.Composer2;
public final class ModifierFocusLambda implements Function2 {
    public final Modifier2 callback;
    public ModifierFocusLambda(Modifier2 modifier2, Function1 function1, int i) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        Modifier2 callback = this.callback;
    }
}
