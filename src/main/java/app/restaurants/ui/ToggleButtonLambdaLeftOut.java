// Left out of the build (build/left-out.txt): the first commit's lines that ToggleButtonLambda.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of ToggleButtonLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.restaurants.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class ToggleButtonLambda implements Function2 {
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer2 composer = (Composer2) p1;
                RestaurantComponents.orderButton(this.enabled, this.selected, this.onClick, this.onLongClick, composer, ComposeUtils.updateChangedFlags(this.changedBits | 1));
            }
            default: {
                Composer2 composer2 = (Composer2) p1;
                RestaurantComponents.orderAndGoButton(this.enabled, this.selected, this.onClick, this.onLongClick, composer2, ComposeUtils.updateChangedFlags(this.changedBits | 1));
            }
        }
    }
}
