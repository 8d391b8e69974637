/*
 * Wraps one of three header composables as a (Composer, changed-flags) function, passing the
 * stored LazyListState and Function0 callback to the header chosen by variant. Variant 0 shows a
 * title top bar titled with the product information string, 1 the orders history header, and any
 * other value the product header. Each branch skips its body when the flags report no change and
 * the composer allows skipping.
 */
package app.filters;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyListState;

import app.catalog.ui.ProductScreens;
import com.md.mcdonalds.gomcdo.R;
import app.ui.components.ComponentsKt;
import app.order.history.OrdersHistoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ProductInfoLambda implements Function2 {
    public final int variant;
    public final LazyListState listState;
    public final Function0 callback;

    public ProductInfoLambda(LazyListState lazyListState, Function0 function0, int variant) {
        this.variant = variant;
        this.listState = lazyListState;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be a non-null Integer, since unboxing it throws on null.
        int changed = (Integer) changedArg;
        switch (this.variant) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                // (changed & 3) == 2 means unchanged with the force bit clear. Example: 2 lets the
                // composer skip, while 3 or 0 runs the body.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The title string is resolved from resources inside this composition on each
                    // run, so it follows the current configuration.
                    ComponentsKt.TitleTopBar(StringResources_androidKt.stringResource(R.string.fragment_title_product_information, composerImpl, 0), this.listState, 0, this.callback, null, composerImpl, 0, 20);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    OrdersHistoryComposables.OrdersHistoryHeader(this.listState, this.callback, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProductScreens.ProductHeader(this.listState, this.callback, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
