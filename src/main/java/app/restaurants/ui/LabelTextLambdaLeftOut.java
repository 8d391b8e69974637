// Left out of the build (build/left-out.txt): the first commit's lines that LabelTextLambda.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LabelTextLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.restaurants.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class LabelTextLambda implements Function2 {
    public final Object invoke(Object p1, Object p2) {
        Composer2 composer = (Composer2) p1;
        RestaurantComponents.addressAndDistance(this.label, this.amount, this.icon, composer, ComposeUtils.updateChangedFlags(this.defaultFlags | 1), this.titleResId);
    }
}
