// Left out of the build (build/left-out.txt): the first commit's lines that ComposeListFunction.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeListFunction.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.cart.action;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class ComposeListFunction implements Function2 {
    public final Object invoke(Object object0, Object object1) {
        Composer2 composer = (Composer2) object0;
        int changedFlags = ComposeUtils.updateChangedFlags(this.$changed | 1);
    }
}
