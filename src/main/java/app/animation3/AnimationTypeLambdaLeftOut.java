// Left out of the build (build/left-out.txt): the first commit's lines that AnimationTypeLambda.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of AnimationTypeLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.animation3;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final /* synthetic */ class AnimationTypeLambda implements Function2 {
    public final /* synthetic */ Modifier2 handler;
    public /* synthetic */ AnimationTypeLambda(AnimationType animationType, Modifier2 modifier, int flags, int caseIndex) {
    }
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        switch (index) {
            case 0:
                int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
            default:
                updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        }
    }
}
