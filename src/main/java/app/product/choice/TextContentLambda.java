/*
 * Holds the arguments for one of two small composables and renders it when Compose invokes it with
 * a Composer: QuantityStepper for kind 0 or BackTopBar for kind 1. Constructors fill shared fields
 * whose roles depend on kind, and invoke forwards them in constructor order. The changed mask for
 * the callee comes from a stored int rather than from the invoke argument.
 */
package app.product.choice;

import androidx.compose.runtime.Composer;


import app.ui2.QuantityStepperKt;

import app.ui.components.ComponentsKt;

import lambdas.ComposableBlock;

import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final float floatValue;
    public final int intOne;
    public final Function0 callback;
    public final int intTwo;
    /**
     * In kind 0, flags seeds the callee's changed mask. In kind 1 that role moves to intTwo, and
     * flags is passed unchanged as BackTopBar's last argument.
     */
    public final int flags;
    /**
     * A Modifier in kind 0 and a String in kind 1, cast back in invoke.
     */
    public final Object holder;
    public final Function action;

    public TextContentLambda(int intOne, int intTwo, Modifier holder, float floatValue, Function0 callback, Function0 action, int flags) {
        this.kind = 0;
        this.intOne = intOne;
        this.intTwo = intTwo;
        this.holder = holder;
        this.floatValue = floatValue;
        this.callback = callback;
        this.action = action;
        this.flags = flags;
    }

    public TextContentLambda(String holder, float floatValue, int intOne, Function0 callback, ComposableBlock action, int intTwo, int flags) {
        this.kind = 1;
        this.holder = holder;
        this.floatValue = floatValue;
        this.intOne = intOne;
        this.callback = callback;
        this.action = action;
        this.intTwo = intTwo;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object wrapper, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Modifier holder = (Modifier) this.holder;
                    Function0 action = (Function0) this.action;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    // Sets bit 0 on the stored flags before calling updateChangedFlags; for
                    // example, flags 4 becomes 5.
                    int bits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    QuantityStepperKt.QuantityStepper(this.intOne, this.intTwo, holder, this.floatValue, this.callback, action, composer, bits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String holder = (String) this.holder;
                    ComposableBlock action = (ComposableBlock) this.action;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    // Here intTwo supplies the mask instead: intTwo 6 becomes 7 before
                    // updateChangedFlags, while flags travels as the trailing argument.
                    int bits = RecomposeScopeImplKt.updateChangedFlags(this.intTwo | 1);
                    ComponentsKt.BackTopBar(holder, this.floatValue, this.intOne, this.callback, action, composer, bits, this.flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
