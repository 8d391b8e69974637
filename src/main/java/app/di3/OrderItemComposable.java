/*
 * Delays one of two composable calls behind a Composer-and-flags function. Variant 0 passes an
 * int, a boolean and a composable lambda to v_2.b. Variant 1 draws an order item row with the same
 * int and boolean. Both run again with the stored $changed flags with bit 0 forced on, and pass
 * $changed1 as it is.
 */
package app.di3;

import com.google.common.reflect.v_2;

import fr.rallelix.mcdplus.domain.order.model.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.loyalty.ui.OrderComposablesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OrderItemComposable implements Function2 {
    public final int variant;
    public final int $clip;
    public final boolean $coordinates;
    /**
     * Holds a ComposableLambda for variant 0 and an OrderItem for variant 1. invoke casts this
     * field according to the variant, so the two must stay matched.
     */
    public final Object item;
    public final int $changed;
    public final int $changed1;

    public OrderItemComposable(int i, boolean z, ComposableLambda content, int i3, int i4) {
        this.variant = 0;
        this.$clip = i;
        this.$coordinates = z;
        this.item = content;
        this.$changed = i3;
        this.$changed1 = i4;
    }

    public OrderItemComposable(OrderItem orderItem, int i, boolean z, int i3, int i4) {
        this.variant = 1;
        this.item = orderItem;
        this.$clip = i;
        this.$coordinates = z;
        this.$changed = i3;
        this.$changed1 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object other, Object useEffect) {
        switch (this.variant) {
            case 0:
                ComposableLambda content = (ComposableLambda) this.item;
                ((Integer) useEffect).getClass();
                // With $changed = 4, for example, updateChangedFlags receives 5, since OR-ing with
                // 1 sets bit 0.
                v_2.b(this.$clip, this.$coordinates, content, (Composer) other, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            default:
                OrderItem orderItem = (OrderItem) this.item;
                ((Integer) useEffect).getClass();
                OrderComposablesKt.OrderItemRow(orderItem, this.$clip, this.$coordinates, (Composer) other, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
        }
    }
}
