package app.cart;

import dj0.i1_2;

import fr.rallelix.mcdplus.domain.cart.CartContract;
import fr.rallelix.mcdplus.domain.cart.TotalQuantityFunction;

import app.store.CartStore;

public final class CartFlowProvider {
    public final CartContract cartStore;

    public CartFlowProvider(CartContract cartStore2) {
        this.cartStore = cartStore2;
    }

    public final ej0.j_2 observeCartEvents() {
        // The store must be a CartStore, or this cast throws ClassCastException.
        return i1_2.x(((CartStore) this.cartStore).cartState, new TotalQuantityFunction(2, null));
    }
}
