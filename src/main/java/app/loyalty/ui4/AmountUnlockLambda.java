/*
 * Restart callback that Compose runs to recompose RemainingAmountText with the captured amount and
 * modifier; the second invoke argument is ignored.
 */
package app.loyalty.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AmountUnlockLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final double remainingAmount;

    public AmountUnlockLambda(double remainingAmount, Modifier modifier, int changed) {
        this.remainingAmount = remainingAmount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // ORing in 1 sets the force bit, and updateChangedFlags converts the saved flags before
        // they are passed back in.
        LoyaltyComponents.RemainingAmountText(this.remainingAmount, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
