/*
 * Deferred composable call with two targets: variant 1 repeats OrderScreensKt.renderStep and
 * variant 0 repeats ConfirmationDialogFactory.show, each with the captured int values, modifier
 * and changed bits. The two constructors differ only in the order of their first two arguments,
 * and that order is what sets the variant.
 */
package app.ui.render;

import androidx.compose.runtime.Composer;
import app.order.recap2.OrderScreensKt;
import app.ui3.ConfirmationDialogFactory;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RenderStepLambda implements Function2 {

    public final int variant;
    public final int firstInt;
    public final Modifier modifier;
    public final int changedBits;
    public final int secondInt;

    public RenderStepLambda(Modifier modifier2, int firstInt, int changedBits, int secondInt) {
        this.variant = 0;
        this.modifier = modifier2;
        this.firstInt = firstInt;
        this.changedBits = changedBits;
        this.secondInt = secondInt;
    }

    public RenderStepLambda(int firstInt, Modifier modifier2, int changedBits, int secondInt) {
        this.variant = 1;
        this.firstInt = firstInt;
        this.modifier = modifier2;
        this.changedBits = changedBits;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Only 1 selects renderStep; variant 0, set by the first constructor, takes the default
        // branch.
        switch (this.variant) {
            case 1: {
                // Bit 0 of the captured bits is set before the update, so 6 becomes 7; the changed
                // argument given to invoke is unboxed and then dropped.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                OrderScreensKt.renderStep(firstInt, flags, secondInt, composer2, modifier);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ConfirmationDialogFactory.show(firstInt, flags, secondInt, composer2, modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
