// Left out of the build (build/left-out.txt): the first commit's lines that OrderItemComposable.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderItemComposable.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 22a46829, cea61e95.
package app.di3;
import lambdas.ComposableLambda;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class OrderItemComposable implements Function2 {
    public final Object invoke(Object other, Object useEffect) {
        switch (this.variant) {
            case 0:
                v_2.b(this.$clip, this.$coordinates, content, (Composer2) other, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
            default:
                OrderComposablesKt.OrderItemRow(orderItem, this.$clip, this.$coordinates, (Composer2) other, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
        }
    }
}
