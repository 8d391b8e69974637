/*
 * Composable lambda that draws a top bar for a scrolling list: mode 0 uses the orders history bar
 * and any other mode the restaurant detail bar, both given the same LazyListScroller and callback.
 */
package app.order.history;

import androidx.compose.runtime.Composer;

import app.coroutine.tasks.LazyListScroller;

import app.ui.screens.RestaurantDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContent implements Function2 {
    public final int mode;
    public final LazyListScroller state;
    public final Function0 onAction;

    /**
     * The third argument is not stored; mode alone decides which bar is drawn.
     */
    public ScreenContent(LazyListScroller state, Function0 onAction, int ignored, int mode) {
        super();
        this.mode = mode;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        switch (this.mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OrdersHistoryComposables.MyOrdersTopBar(this.state, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RestaurantDetailKt.TopBar(this.state, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
