// Left out of the build (build/left-out.txt): the first commit's lines that DoubleAction.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DoubleAction.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.numeric2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class DoubleAction implements Function2 {
    public Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        FeesKt.feeAmounts(first, second, composer2, ComposeUtils.updateFlags(1));
    }
}
