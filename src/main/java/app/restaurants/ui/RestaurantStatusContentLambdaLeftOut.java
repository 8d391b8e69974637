// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantStatusContentLambda.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantStatusContentLambda.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: cea61e95.
package app.restaurants.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class RestaurantStatusContentLambda implements Function2 {
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer2 composer = (Composer2) p1;
                RestaurantStatusComponents.RestaurantStatusRow(this.isOpen, status, this.canOrder, composer, ComposeUtils.updateChangedFlags(this.changedBits | 1));
            }
            case 1: {
                Composer2 composer2 = (Composer2) p1;
                RestaurantStatusComponents.RestaurantStatus(this.isOpen, status2, this.canOrder, composer2, ComposeUtils.updateChangedFlags(this.changedBits | 1));
            }
            default: {
                Composer2 composer3 = (Composer2) p1;
                OrderScreensKt.ArrivalConfirmation(this.isOpen, this.canOrder, kind, composer3, ComposeUtils.updateChangedFlags(this.changedBits | 1));
            }
        }
    }
}
