/*
 * Wraps one of two composable calls as a function of a Composer and a changed-flags Integer that
 * returns Unit. Both branches pass on the captured close callback and loyalty model; the selector
 * picks TopBarWithBack for 0 and walletHeader otherwise.
 */
package app.fidelity.ui2;

import androidx.compose.runtime.Composer;

import app.ui2.ComposeScreenHelpers;

import app.loyalty2.LoyaltyViewModel2;

import app.loyalty.ui3.LoyaltyComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TutorialActionLambda implements Function2 {
    public final int $switch_field;
    public final Function0 $onClose;
    public final LoyaltyViewModel2 $passModel;

    /**
     * The argument order chooses the branch: callback first gives selector 0, and model first, in
     * the next constructor, gives selector 1.
     */
    public TutorialActionLambda(Function0 onClose, LoyaltyViewModel2 passModel, int flags) {
        this.$switch_field = 0;
        this.$onClose = onClose;
        this.$passModel = passModel;
    }

    public TutorialActionLambda(LoyaltyViewModel2 passModel, Function0 onClose, int flags) {
        this.$switch_field = 1;
        this.$passModel = passModel;
        this.$onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.$switch_field;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // The incoming changed flags are ignored, and updateChangedFlags(1) is passed in
                // their place.
                ComposeScreenHelpers.TopBarWithBack(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$onClose, this.$passModel);
                return Unit.INSTANCE;
            default:
                LoyaltyComponents.walletHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$onClose, this.$passModel);
                return Unit.INSTANCE;
        }
    }
}
