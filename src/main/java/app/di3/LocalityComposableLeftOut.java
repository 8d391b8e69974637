// Left out of the build (build/left-out.txt): the first commit's lines that LocalityComposable.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of LocalityComposable.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.di3;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class LocalityComposable implements Function2 {
    public final Object invoke(Object other, Object useEffect) {
        switch (this.variant) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) other;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                } else {
                }
            default:
                v_2.a(this.locality, this.onDismiss, (Composer2) other, ComposeUtils.updateChangedFlags(1));
        }
    }
}
