/*
 * Packs a boolean, an int and a Function0 into a Function2 of (Composer, changed), so one class
 * can drive several composables. A constructor fixes switchId, and invoke branches on it to choose
 * the callee. It hands the callee the stored values plus a changed-flags int built from intArg.
 * All fields are final and set once, so the object holds no other state.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.ui2.LoyaltyActivationContent;
import app.ui2.PaymentLoginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.animation5.ButtonBinder;

import app.loyalty.ui.OrderComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BooleanComposeAdapter implements Function2 {
    /**
     * Selects the branch in invoke. The first two constructors fix it at 0 and 1, and the third
     * takes any value, so every value above 4 or below 0 falls to the default branch.
     */
    public final int switchId;
    public final boolean flag;
    public final int intArg;
    public final Function0 callback;

    public BooleanComposeAdapter(int intArg, Function0 callback, boolean flag) {
        this.switchId = 0;
        this.flag = flag;
        this.intArg = intArg;
        this.callback = callback;
    }

    /**
     * The trailing int is not stored, and this overload always yields branch 1.
     */
    public BooleanComposeAdapter(boolean flag, int intArg, Function0 callback, int ignored) {
        this.switchId = 1;
        this.flag = flag;
        this.intArg = intArg;
        this.callback = callback;
    }

    /**
     * switchId is taken as given: 2 to 4 pick their own branch, and any value outside 0 to 4
     * reaches the default call.
     */
    public BooleanComposeAdapter(boolean flag, Function0 callback, int intArg, int switchId) {
        this.switchId = switchId;
        this.flag = flag;
        this.callback = callback;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        boolean flag = this.flag;
        int id = this.switchId;
        int intArg = this.intArg;
        switch (id) {
            case 0:
                int changedValue = changed.intValue();
                Composer composerImpl = (Composer) composer;
                // The composer must be a Composer here. The body runs or is skipped by the
                // same low-bit rule as in ComposeCallAdapter.
                if (composerImpl.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    // intArg goes in as an ordinary argument, not as flags, and the callee gets 0
                    // as its own changed mask.
                    OptInScreens.parkingInstructions(intArg, 0, composerImpl, callback, flag);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                // changed is dereferenced only so that a null argument throws. The callee gets
                // updateChangedFlags(1) instead of the incoming value, and intArg again travels as
                // data.
                changed.getClass();
                OptInScreens.parkingInstructions(intArg, RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, flag);
                return unit;
            case 2:
                changed.intValue();
                // From here on intArg is the callee's mask: OR-ing 1 sets the low bit, so 4
                // becomes 5 before updateChangedFlags is applied.
                OrderComposablesKt.CancelOrderButton(RecomposeScopeImplKt.updateChangedFlags(intArg | 1), composer, callback, flag);
                return unit;
            case 3:
                changed.intValue();
                LoyaltyActivationContent.ActivateAccountContent(RecomposeScopeImplKt.updateChangedFlags(intArg | 1), composer, callback, flag);
                return unit;
            case 4:
                changed.getClass();
                ButtonBinder.bind(RecomposeScopeImplKt.updateChangedFlags(intArg | 1), composer, callback, flag);
                return unit;
            default:
                changed.intValue();
                PaymentLoginKt.continueButton(RecomposeScopeImplKt.updateChangedFlags(intArg | 1), composer, callback, flag);
                return unit;
        }
    }
}
