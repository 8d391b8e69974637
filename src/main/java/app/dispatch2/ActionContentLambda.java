/*
 * Acts as a Compose content lambda: given a Composer and an Integer, it calls one of three
 * composables with the stored action and value callbacks. Kind 0 renders through ActionScreens and
 * kind 1 through OrderScreens. Every other kind renders through FormFieldsKt.requiredAgeCheckbox.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import app.ui2.ActionScreens;
import app.ui2.OrderScreens;

import app.gesture.ui.FormFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionContentLambda implements Function2 {
    public final int kind;
    public final Function0 onAction;
    public final Function1 onValue;

    // The changed flags are not stored; each kind passes its own fixed value.
    public ActionContentLambda(final Function0 onAction, final Function1 onValue, final int changed, final int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.onValue = onValue;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer2 = (Composer)o;
        ((Integer)o2).getClass();
        switch (kind) {
            case 0: {
                // Each branch derives its flags from a literal (49 here, 1 and 7 below), so one
                // instance passes identical flags on every recomposition.
                final int nextChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ActionScreens.showActionScreen(this.onAction, this.onValue, composer2, nextChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int nextChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreens.showActionButton(this.onAction, this.onValue, composer2, nextChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                final int nextChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(7);
                FormFieldsKt.requiredAgeCheckbox(this.onAction, this.onValue, composer2, nextChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
