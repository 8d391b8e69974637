// Left out of the build (build/left-out.txt): the first commit's lines that AnimationSlotLambda.java no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of AnimationSlotLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.animation3;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final /* synthetic */ class AnimationSlotLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer2 composer = (Composer2) composerArg;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
            }
            default: {
                Composer2 composer = (Composer2) composerArg;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
            }
        }
    }
}
