// Left out of the build (build/left-out.txt): the first commit's lines that MapPaddingContent.java no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of MapPaddingContent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.delivery.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class MapPaddingContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
    }
}
