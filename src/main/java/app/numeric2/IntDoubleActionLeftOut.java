// Left out of the build (build/left-out.txt): the first commit's lines that IntDoubleAction.java no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of IntDoubleAction.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.numeric2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class IntDoubleAction implements Function2 {
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer2 composer2 = (Composer2) obj;
                    FeesKt.feeAmountRow(amount, composer2, ComposeUtils.updateFlags(value | 1));
                }
            default:
                 {
                    Composer2 composer22 = (Composer2) obj;
                    FeesKt.feeAmountLabel(amount, composer22, ComposeUtils.updateFlags(value | 1));
                }
        }
    }
}
