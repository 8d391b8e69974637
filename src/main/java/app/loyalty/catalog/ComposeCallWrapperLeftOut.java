// Left out of the build (build/left-out.txt): the first commit's lines that ComposeCallWrapper.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeCallWrapper.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, bbba7b44.
package app.loyalty.catalog;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.flow.Flow;
public final class ComposeCallWrapper implements Function2 {
    public final Object invoke(Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        switch (kind) {
            case 0:
                updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
            default:
                updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        }
    }
}
