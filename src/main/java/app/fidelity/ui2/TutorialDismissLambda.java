/*
 * Calls reload on the captured loyalty model and returns Unit. Both selectors do the same thing;
 * the tutorial composable builds selector 0 for its standalone button and selector 1 for the
 * button inside its column.
 */
package app.fidelity.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.loyalty2.LoyaltyViewModel2;

public final class TutorialDismissLambda implements Function0 {
    public final int $switch_field;
    public final LoyaltyViewModel2 $passModel;

    public TutorialDismissLambda(LoyaltyViewModel2 passModel, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$passModel = passModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                LoyaltyViewModel2.reload(this.$passModel);
                return Unit.INSTANCE;
            default:
                LoyaltyViewModel2.reload(this.$passModel);
                return Unit.INSTANCE;
        }
    }
}
