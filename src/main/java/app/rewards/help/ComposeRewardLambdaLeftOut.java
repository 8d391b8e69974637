// Left out of the build (build/left-out.txt): the first commit's lines that the built ComposeRewardLambda.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ComposeRewardLambda.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 22a46829,
// cea61e95.
package app.rewards.help;
import app.compose.lambda.ComposableLambda;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
public final class ComposeRewardLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
            case 1:
                FidelityHistoryComposables.HistoryItemCard(fidelityHistoryItem, i3, this.$enabled, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1));
            case 2:
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.$changed1 | 1);
            default:
                int iUpdateChangedFlags3 = ComposeUtils.updateChangedFlags(this.$changed | 1);
        }
    }
}
