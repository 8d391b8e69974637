// Left out of the build (build/left-out.txt): the first commit's lines that the built ThresholdPredicate.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ThresholdPredicate.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c,
// cea61e95.
package app.di3;
import app.compose.screens.ComposeState;
public final class ThresholdPredicate implements Function0 {
    public ThresholdPredicate(double d, com.braze.models.p_2 brazeModel) {
    }
    public ThresholdPredicate(ComposeState composeState, double relation, int i) {
    }
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Number it = (Double) ((ComposeState) this.state).getValue();
            case 1:
                Number it2 = (Double) ((ComposeState) this.state).getValue();
            default:
                com.braze.models.p_2 brazeModel = (com.braze.models.p_2) this.state;
                return Boolean.valueOf(com.braze.models.p_2.a(this.threshold, brazeModel));
        }
    }
}
