// Left out of the build (build/left-out.txt): the first commit's lines that ComposeStateFunction.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeStateFunction.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.cart.action;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ComposeStateFunction implements Function2 {
    public final Modifier2 $modifier;
    public ComposeStateFunction(Modifier2 modifier, boolean enabled, int quantity, int maxQuantity, double price, Function0 onClick, Function0 onLongClick, int changed, int defaults) {
    }
    public final Object invoke(Object object0, Object object1) {
        Composer2 composer = (Composer2) object0;
        int changedFlags = ComposeUtils.updateChangedFlags(this.$changed | 1);
    }
}
