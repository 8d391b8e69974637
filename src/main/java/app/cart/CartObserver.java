package app.cart;

import app.compose.screens.ShippingModeEvent;

import dj0.i1_2;

import fr.rallelix.mcdplus.domain.cart.CartContract;

import app.store.CartStore;

/**
 * Both flows derive from the same cart state and differ only in the second ShippingModeEvent
 * argument, 1 for items and 2 for totals.
 */
public final class CartObserver {
    public final CartContract cartStore;

    public CartObserver(CartContract cartStore2) {
        this.cartStore = cartStore2;
    }

    public final ej0.j_2 observeCartItems() {
        // The store must be a CartStore, or this cast throws ClassCastException.
        return i1_2.x(((CartStore) this.cartStore).cartState, new ShippingModeEvent(2, 1, null));
    }

    public final ej0.j_2 observeCartTotals() {
        return i1_2.x(((CartStore) this.cartStore).cartState, new ShippingModeEvent(2, 2, null));
    }
}
