/*
 * Exposes two flows derived from the cart store's state through ShippingModeEvent. The selector is
 * 1 for observeCartItems and 2 for observeCartTotals. mapLatest abandons stale mappings when the
 * cart changes, and the store must be a CartStore.
 */
package app.cart;

import app.compose.screens.ShippingModeEvent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import fr.rallelix.mcdplus.domain.cart.CartContract;

import app.store.CartStore;

public final class CartObserver {
    public final CartContract cartStore;

    public CartObserver(CartContract cartStore2) {
        this.cartStore = cartStore2;
    }

    public final Flow<Number> observeCartItems() {
        return FlowKt.mapLatest(((CartStore) this.cartStore).cartState, new ShippingModeEvent(2, 1, null));
    }

    public final Flow<Number> observeCartTotals() {
        return FlowKt.mapLatest(((CartStore) this.cartStore).cartState, new ShippingModeEvent(2, 2, null));
    }
}
