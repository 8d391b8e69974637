/*
 * Composable lambda that renders one order through a view chosen by a fixed mode.
 */
package app.order.history;

import androidx.compose.runtime.Composer;

import app.loyalty.ui.OrderComposablesKt;
import app.numeric2.OrderProgressKt;
import app.order.recap2.OrderScreensKt;

import fr.rallelix.mcdplus.domain.order.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable body that picks one of four order views by mode: 0 DalleBexIcon, 1 OrderCard, 2
 * OrderProgress, anything else OrderDetails.
 */
public final class OrderContent implements Function2 {
    public final int mode;
    public final Order order;

    /**
     * The middle argument is accepted but not stored; only order and mode affect rendering.
     */
    public OrderContent(Order order, int ignored, int mode) {
        this.mode = mode;
        this.order = order;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        switch (this.mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OrdersHistoryComposables.DalleBexIcon(this.order, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderComposablesKt.OrderCard(this.order, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderProgressKt.OrderProgress(this.order, composer, flags);
                return Unit.INSTANCE;
            }
            // Every mode other than 0, 1 and 2 lands here, negative values included, so an
            // unexpected mode renders the details view instead of failing.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreensKt.OrderDetails(this.order, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
