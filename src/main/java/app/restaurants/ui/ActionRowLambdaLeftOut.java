// Left out of the build (build/left-out.txt): the first commit's lines that ActionRowLambda.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionRowLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.restaurants.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class ActionRowLambda implements Function2 {
    public final Object invoke(Object p1, Object p2) {
        Composer2 composer = (Composer2) p1;
        RestaurantComponents.moreInfoButton(this.index, this.enabled, this.visible, this.onPrimaryAction, this.onSecondaryAction, composer, ComposeUtils.updateChangedFlags(this.changedBits | 1), this.titleResId);
    }
}
