// Left out of the build (build/left-out.txt): the first commit's lines that ExclusivityContentLambda.java no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ExclusivityContentLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.exclusivity.reward;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class ExclusivityContentLambda implements Function2 {
    public final Object invoke(Object p1, Object p2) {
        Composer2 composer = (Composer2)p1;
        // ignore them and pass ComposeUtils.updateFlags(1).
        switch(this.mode) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.P(flags & 1, (flags & 3) != 2)) {
                }
                else {
                    composerImpl.S();
                }
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.P(flags & 1, (flags & 3) != 2)) {
                }
                else {
                    composerImpl.S();
                }
            }
            case 2: {
                AdvantageItemComposables.AdvantageHeader(this.item, this.index, composer, ComposeUtils.updateFlags(1));
            }
            default: {
                AdvantageItemComposables.AdvantageBody(this.item, this.index, composer, ComposeUtils.updateFlags(1));
            }
        }
    }
}
