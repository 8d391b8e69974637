// Left out of the build (build/left-out.txt): the first commit's lines that ScreenLambda.java no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.catalog.navigation;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class ScreenLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        switch (this.variant) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                } else {
                }
            }
            default: {
                CatalogComposablesKt.HandleEvents(this.uiState, composer, ComposeUtils.updateChangedFlags(1));
            }
        }
    }
}
