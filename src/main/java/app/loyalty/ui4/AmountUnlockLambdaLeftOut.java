// Left out of the build (build/left-out.txt): the first commit's lines that AmountUnlockLambda.java no longer holds
// (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of AmountUnlockLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.loyalty.ui4;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class AmountUnlockLambda implements Function2 {
    public final Modifier2 modifier;
    public AmountUnlockLambda(double remainingAmount, Modifier2 modifier, int changed) {
    }
    public final Object invoke(Object p0, Object p1) {
        Composer2 composer = (Composer2) p0;
        LoyaltyComponents.RemainingAmountText(this.remainingAmount, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
    }
}
