// Left out of the build (build/left-out.txt): the first commit's lines that AdvantagesSectionLambda.java no longer
// holds (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AdvantagesSectionLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.exclusivity.reward;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class AdvantagesSectionLambda implements Function2 {
    public final Object invoke(Object composer, Object changed) {
        Composer2 composer2 = (Composer2)composer;
        // Modes 0 and 1 test the incoming bits; other modes pass ComposeUtils.updateFlags(1). Mode
        switch(this.mode) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl)composer2;
                if(composerImpl.P(flagBits & 1, (flagBits & 3) != 2)) {
                }
                else {
                    composerImpl.S();
                }
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl)composer2;
                if(composerImpl.P(flagBits & 1, (flagBits & 3) != 2)) {
                }
                else {
                    composerImpl.S();
                }
            }
            case 2: {
                ExclusivityRewardComposables.RewardContent(this.state, composer2, ComposeUtils.updateFlags(1));
            }
            case 3: {
                ExclusivityRewardComposables.RewardHeader(this.state, composer2, ComposeUtils.updateFlags(1));
            }
            default: {
                ExclusivityRewardComposables.RewardScreen(this.state, composer2, ComposeUtils.updateFlags(1));
            }
        }
    }
}
