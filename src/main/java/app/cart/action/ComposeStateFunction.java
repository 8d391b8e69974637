/*
 * Captures every argument of CartRecapItems.QuantityStepper: modifier, enabled flag, quantity,
 * maximum quantity, price and both click callbacks. Compose can then call the stepper again with
 * the same values whenever its scope recomposes.
 */
package app.cart.action;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeStateFunction implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final int $quantity;
    public final int $maxQuantity;
    public final double $price;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final int $changed;
    public final int $default;

    /**
     * The changed and defaults masks are stored as received. Recomputing them here would break the
     * recomposition bookkeeping done in invoke.
     */
    public ComposeStateFunction(Modifier modifier, boolean enabled, int quantity, int maxQuantity, double price, Function0 onClick, Function0 onLongClick, int changed, int defaults) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$quantity = quantity;
        this.$maxQuantity = maxQuantity;
        this.$price = price;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        // Recomposition entry point: re-runs the composable with the captured arguments
        Composer composer = (Composer) object0;
        // Bit 0 is OR-ed into the stored changed mask before the update, and the result is passed
        // on with the untouched default mask. Only the Composer argument is used; object1 is
        // ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CartRecapItems.QuantityStepper(this.$modifier, this.$enabled, this.$quantity, this.$maxQuantity, this.$price, this.$onClick, this.$onLongClick, composer, changedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
