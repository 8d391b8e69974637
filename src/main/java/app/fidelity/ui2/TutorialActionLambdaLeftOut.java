// Left out of the build (build/left-out.txt): the first commit's lines that TutorialActionLambda.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of TutorialActionLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 22a46829, cea61e95.
package app.fidelity.ui2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.FlowWrapper;
public final class TutorialActionLambda implements Function2 {
    public final Object invoke(Object p1, Object p2) {
        FlowWrapper composer = (FlowWrapper) p1;
        switch (kind) {
            case 0:
                ComposeScreenHelpers.TopBarWithBack(ComposeUtils.currentKey(1), composer, this.$onClose, this.$passModel);
            default:
                LoyaltyComponents.walletHeader(ComposeUtils.currentKey(1), composer, this.$onClose, this.$passModel);
        }
    }
}
