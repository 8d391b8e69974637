/*
 * Calls one of two prompt composables again with the same captured flow and callbacks. Kind 0
 * re-enters AuthDialogsKt.showResendAndResetPrompt and any other kind re-enters
 * LoyaltyComponents.exclusivitySection. The Composer passed to invoke is forwarded as the fourth
 * argument.
 */
package app.booking.flow;

import androidx.compose.runtime.Composer;

import app.ui3.AuthDialogsKt;

import app.loyalty.ui3.LoyaltyComponents;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restartable composable lambda; kind selects which composable is called again
public final class WrappedInvoker implements Function2 {
    /**
     * state, onConfirm and onCancel reach both composables unchanged and in the same positions.
     */
    public final Flow state;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final int kind;
    /**
     * Changed flags captured from the original call. Each restart ORs them with 1 so the force bit
     * is set; for example, flags 4 becomes 5 before updateChangedFlags.
     */
    private final int flags;

    public WrappedInvoker(Flow state, Function1 onConfirm, Function1 onCancel, int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object wrapperObj, Object changedObj) {
        switch (kind) {
            case 0:
                Composer wrapper = (Composer) wrapperObj;
                Integer changed = (Integer) changedObj;
                // The changed value is rebuilt from the captured flags rather than taken from the
                // caller's argument.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AuthDialogsKt.showResendAndResetPrompt(state, onConfirm, onCancel, wrapper, changed2);
                return Unit.INSTANCE;
            default:
                Composer wrapper2 = (Composer) wrapperObj;
                Integer changed3 = (Integer) changedObj;
                // Same restart rule as kind 0, applied to the exclusivity section.
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LoyaltyComponents.exclusivitySection(state, onConfirm, onCancel, wrapper2, changed4);
                return Unit.INSTANCE;
        }
    }
}
