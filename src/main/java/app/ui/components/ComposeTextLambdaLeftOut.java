// Left out of the build (build/left-out.txt): the first commit's lines that ComposeTextLambda.java no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeTextLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 35f3ef98, cea61e95.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ComposerImpl;
public final class ComposeTextLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer2 c = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) c;
                if (composerImpl.shouldExecute(i3, z)) {
                    TextComposablesKt.Text(message, ((Typography) composerImpl.consume(AppTypography.cache)).smallBody02, null, this.changed, j, null, 0.0f, 0.0f, 0, 0, composerImpl, 24576, 996);
                } else {
                }
            default:
                Composer2 c2 = (Composer2) obj;
                int nextChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
            }
    }
}
