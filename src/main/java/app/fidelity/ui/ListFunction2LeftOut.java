// Left out of the build (build/left-out.txt): the first commit's lines that ListFunction2.java no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ListFunction2.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.fidelity.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class ListFunction2 implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.index) {
            case 0:
                MembershipPointsKt.StepsProgressBar(this.requestCode, ComposeUtils.dimen(1), composer2, this.items);
            case 1:
                MembershipPointsKt.ProgressFill(this.requestCode, ComposeUtils.dimen(1), composer2, this.items);
            case 2:
                MembershipPointsKt.StepDividers(this.requestCode, ComposeUtils.dimen(1), composer2, this.items);
            case 3:
                MembershipPointsKt.StepLabels(this.requestCode, ComposeUtils.dimen(1), composer2, this.items);
            default:
                MembershipPointsKt.MembershipSteps(this.requestCode, ComposeUtils.dimen(1), composer2, this.items);
        }
    }
}
