// Left out of the build (build/left-out.txt): the first commit's lines that PreviewLambda.java no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PreviewLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.ui.compose4;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ComposerImpl;
public final /* synthetic */ class PreviewLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        switch (index) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                } else {
                }
            case 1:
                DeliveryAddressViews.render(first, second, composer, ComposeUtils.updateChangedFlags(1));
            case 2:
                OrderDialogs.render(first, second, composer, ComposeUtils.updateChangedFlags(1));
            default:
                AnalyticsAction.render(first, second, composer, ComposeUtils.updateChangedFlags(1));
        }
    }
}
