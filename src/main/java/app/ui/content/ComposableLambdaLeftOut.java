// Left out of the build (build/left-out.txt): the first commit's lines that ComposableLambda.java no longer holds
// (30 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposableLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 966aa6e9, cea61e95.
package app.ui.content;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ComposerImpl;
import app.ui3.ResourcesKt;
import lambdas.ComposableLambdaFactory;
/**
 * Selects a composable body by `kind`. The kinds that only update flags pass either `changedFlags
 * | 1` or the constant 1 to ComposeUtils.updateChangedFlags.
 */
public final class ComposableLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        // only kinds 5, 6 and 8 read the second argument as an Integer and need a ComposerImpl;
        switch (this.kind) {
            case 0:
                // OR-ing with 1 sets the lowest bit and leaves the others as they are: a
                // changedFlags of 4 gives 5, and 5 stays 5.
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 1:
                // Kinds 1, 4, 15 and 17 ignore changedFlags and pass the constant 1.
                updatedFlags = ComposeUtils.updateChangedFlags(1);
            case 2:
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 3:
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 4:
                updatedFlags = ComposeUtils.updateChangedFlags(1);
            case 5: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // With intValue = 6 the call gets 0 and false, because 6 & 3 is 2. With intValue =
                // 7 it gets 1 and true.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The button's content is a lambda made by ComposableLambdaFactory that wraps
                    // a ToolbarBackLambda built from the captured flags and variant 5.
                    MetricKeys.ClickableButton(function0, null, false, null, null,
                            ComposableLambdaFactory.create(1817378403, new ToolbarBackLambda(this.changedFlags, 5), composerImpl),
                            composerImpl, 1572864, 62);
                } else {
                }
            }
            case 6: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // This is the same button as in kind 5, differing only in the factory key and
                    // the ToolbarBackLambda variant (3).
                    MetricKeys.ClickableButton(function0, null, false, null, null,
                            ComposableLambdaFactory.create(1489792918, new ToolbarBackLambda(this.changedFlags, 3), composerImpl),
                            composerImpl, 1572864, 62);
                } else {
                }
            }
            case 7:
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 8: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The top bar's title is the booking_details string resource, read through the
                    // composer, and changedFlags and function0 are passed on to TopBar.
                    ComponentsKt.TopBar(ResourcesKt.stringResource(composerImpl, com.md.mcdonalds.gomcdo.R.string.booking_details),
                            0.0F, this.changedFlags, function0, 0L, null, composerImpl, 0, 50);
                } else {
                }
            }
            case 9:
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 10:
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 11:
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 12:
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 13:
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 14:
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 15:
                updatedFlags = ComposeUtils.updateChangedFlags(1);
            case 16:
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            case 17:
                updatedFlags = ComposeUtils.updateChangedFlags(1);
            default:
                // Any kind without its own case (above 17 or negative) uses the same `changedFlags
                // | 1` form as kind 0.
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        }
    }
}
