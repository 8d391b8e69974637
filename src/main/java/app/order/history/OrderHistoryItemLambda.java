/*
 * Renders one row of a lazy list of order history items, as the item-content lambda that receives
 * the item scope, the index, the Composer and changed flags. Both kinds follow the same path. They
 * work out which inputs changed and skip the row when Compose allows. Otherwise they look up the
 * item at the index, reuse or create a remembered callback bound to the view model under the name
 * selectOrderHistory, and call OrdersHistoryComposables.OrderItem. Kind 0 passes true as the
 * second argument and kind 1 passes false, and each uses its own replace-group key so their slots
 * stay separate.
 */
package app.order.history;

import androidx.compose.runtime.Composer;

import app.coroutine.OrderHistoryItem;

import app.product.choice.CallbackDispatcher;

import app.ui.lazylist.LazyItemScope;

import app.order.recap.OrderRecapText;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

public final class OrderHistoryItemLambda implements Function4 {
    public final int kind;
    public final ArrayList items;
    public final OrderRecapText style;
    public final OrdersHistoryErrorHandler viewModel;

    public OrderHistoryItemLambda(ArrayList items, OrderRecapText style, OrdersHistoryErrorHandler viewModel, int kind) {
        this.kind = kind;
        this.items = items;
        this.style = style;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Function1 lambdaFn;
        switch (kind) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // When the caller's flags say nothing about the scope (the values 2 and 4 are
                    // both clear), the composer is asked: 4 means changed, 2 means unchanged.
                    if ((changed & 6) == 0) {
                        dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The index is handled the same way with 16 and 32; for example, changed 0
                    // with both inputs unchanged gives dirty 2 | 16 = 18.
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(itemIndex) ? 32 : 16;
                    }
                    // 0x93 keeps the values 1, 2, 16 and 128. The masked result equals 146 (128 +
                    // 16 + 2) only when scope and index are both reported unchanged, 128 is set
                    // and 1 is clear. Dirty 18, for example, masks to 18, so the row is
                    // recomputed.
                    boolean needsCompute = (dirty & 0x93) != 146;
                    int dirtyBit = dirty & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(needsCompute, dirtyBit)) {
                        // Throws IndexOutOfBoundsException if the index is outside the list.
                        OrderHistoryItem orderHistory = (OrderHistoryItem) items.get(itemIndex);
                        impl.startReplaceGroup(473210849);
                        boolean changedScope = impl.changedInstance(viewModel);
                        Object value = impl.rememberedValue();
                        // The callback is rebuilt only when the view model instance differs from
                        // the last composition or nothing is stored yet; otherwise the remembered
                        // one is reused, so OrderItem gets the same function instance across
                        // recompositions.
                        if (changedScope || value == Composer.Companion.getEmpty()) {
                            CallbackDispatcher callback = new CallbackDispatcher(1, viewModel, OrdersHistoryErrorHandler.class,
                                    "selectOrderHistory",
                                    "selectOrderHistory(Lfr/rallelix/mcdplus/domain/order/OrderHistory;)V", 0, 5);
                            impl.updateRememberedValue(callback);
                            value = callback;
                        }
                        lambdaFn = (Function1) (KFunction) value;
                        OrdersHistoryComposables.OrderItem(orderHistory, true, style, lambdaFn, impl, 48);
                        impl.endReplaceGroup();
                    } else {
                        // With nothing to redraw, the composer keeps the row's previous output.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Identical to kind 0 apart from its group key, the false passed to OrderItem and the
            // last constructor argument of the callback.
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(itemIndex) ? 32 : 16;
                    }
                    boolean needsCompute = (dirty & 0x93) != 146;
                    int dirtyBit = dirty & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(needsCompute, dirtyBit)) {
                        OrderHistoryItem orderHistory = (OrderHistoryItem) items.get(itemIndex);
                        impl.startReplaceGroup(852244855);
                        boolean changedScope = impl.changedInstance(viewModel);
                        Object value = impl.rememberedValue();
                        if (changedScope || value == Composer.Companion.getEmpty()) {
                            CallbackDispatcher callback = new CallbackDispatcher(1, viewModel, OrdersHistoryErrorHandler.class,
                                    "selectOrderHistory",
                                    "selectOrderHistory(Lfr/rallelix/mcdplus/domain/order/OrderHistory;)V", 0, 6);
                            impl.updateRememberedValue(callback);
                            value = callback;
                        }
                        lambdaFn = (Function1) (KFunction) value;
                        OrdersHistoryComposables.OrderItem(orderHistory, false, style, lambdaFn, impl, 48);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
