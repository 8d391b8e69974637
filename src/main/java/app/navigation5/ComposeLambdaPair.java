/*
 * Packs an order-help state, four callbacks and the caller's changed flags into a callback that
 * takes a Composer and an Integer. On invoke it renders one of two composables with those same
 * arguments and then returns Unit. The variant fixed at construction picks OrderContent for 0 and
 * OrderStateContent for any other value.
 */
package app.navigation5;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui2.OrderScreenComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition callback that renders one of two order composables, chosen by {@code variant}.
 */
public final class ComposeLambdaPair implements Function2 {
    public final int variant;
    public final OrderHelpState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final int changed;

    /**
     * The parameter order is changed first and variant second, both ints, so swapping them at a
     * call site compiles but renders the wrong composable.
     */
    public ComposeLambdaPair(OrderHelpState orderHelpState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.variant = i2;
        this.state = orderHelpState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The casts require a Composer and a non-null Integer; any other argument throws
                // before rendering starts.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 on the stored flags before updateChangedFlags adjusts them; for
                // example, changed 6 becomes 7. The flags passed on come from this field rather
                // than from the Integer argument.
                int i = this.changed | 1;
                int v = RecomposeScopeImplKt.updateChangedFlags(i);
                OrderHelpState orderHelpState = this.state;
                OrderScreenComposables.OrderContent(orderHelpState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer2, v);
                return Unit.INSTANCE;
            default:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changed | 1;
                int v2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                OrderHelpState orderHelpState2 = this.state;
                OrderScreenComposables.OrderStateContent(orderHelpState2, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer23, v2);
                return Unit.INSTANCE;
        }
    }
}
