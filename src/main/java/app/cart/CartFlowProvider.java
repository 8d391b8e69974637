/*
 * Turns the cart store's state flow into a flow of total quantities, computed by
 * TotalQuantityFunction for each cart emitted. mapLatest drops an unfinished computation when a
 * newer cart arrives. The store must be a CartStore, or the cast fails.
 */
package app.cart;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import fr.rallelix.mcdplus.domain.cart.Cart;
import fr.rallelix.mcdplus.domain.cart.CartContract;
import fr.rallelix.mcdplus.domain.cart.TotalQuantityFunction;

import app.store.CartStore;

public final class CartFlowProvider {
    public final CartContract cartStore;

    public CartFlowProvider(CartContract cartStore2) {
        this.cartStore = cartStore2;
    }

    public final Flow<Integer> observeCartEvents() {
        return FlowKt.<Cart, Integer>mapLatest(((CartStore) this.cartStore).cartState,
                (cart, completion) -> new TotalQuantityFunction().invoke(cart, completion));
    }
}
