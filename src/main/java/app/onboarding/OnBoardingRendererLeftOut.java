// Left out of the build (build/left-out.txt): the first commit's lines that OnBoardingRenderer.java no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of OnBoardingRenderer.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.onboarding;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class OnBoardingRenderer implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 currentComposer = (Composer2) composerArg;
        switch (kind) {
            case 0:
                int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            default:
                int changed2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        }
    }
}
