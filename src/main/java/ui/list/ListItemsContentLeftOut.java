// Left out of the build (build/left-out.txt): the first commit's lines that ListItemsContent.java no longer holds
// (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of ListItemsContent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c40a1e40, cea61e95.
package ui.list;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.sets.CollectionUtils;
public final class ListItemsContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2)obj;
        switch (mode) {
            case 0: {
                int flags = ComposeUtils.updateChangedFlags(1);
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    for (Object item : this.items) {
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                        }
                        if (invalid || callback == ComposerEmpty.EMPTY) {
                        }
                    }
                } else {
                }
            }
        }
    }
}
