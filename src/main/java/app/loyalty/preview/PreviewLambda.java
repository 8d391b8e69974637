/*
 * Wraps one of two composables as a function of a Composer and an int, chosen by kind. Kind 0
 * calls MenuContent.RemainingAmountText and any other kind calls FeesKt.ServiceFeesRow, both with
 * the captured amount.
 */
package app.loyalty.preview;

import androidx.compose.runtime.Composer;

import app.ui2.FeesKt;
import app.ui2.MenuContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PreviewLambda implements Function2 {
    public final int kind;
    public final double $amountRemaining;

    // The changed flags passed in are not forwarded; the content is always recomposed with flag 1.
    public PreviewLambda(double amountRemaining, int changed, int kind) {
        this.kind = kind;
        this.$amountRemaining = amountRemaining;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Kind is fixed at construction, so an instance always takes the same branch; for example,
        // kind 3 falls to the default and calls ServiceFeesRow.
        switch (kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final double d = this.$amountRemaining;
                MenuContent.RemainingAmountText(d, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                FeesKt.ServiceFeesRow(this.$amountRemaining, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
