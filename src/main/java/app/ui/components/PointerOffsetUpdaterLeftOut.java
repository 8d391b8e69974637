// Left out of the build (build/left-out.txt): the first commit's lines that PointerOffsetUpdater.java no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of PointerOffsetUpdater.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.MutableState;
public final class PointerOffsetUpdater implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                } else {
                }
        }
    }
}
