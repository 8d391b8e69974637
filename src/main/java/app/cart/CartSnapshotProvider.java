/*
 * Reads the current cart synchronously from the store instead of observing it. A store that is not
 * a CartStore makes getCart throw ClassCastException.
 */
package app.cart;

import fr.rallelix.mcdplus.domain.cart.Cart;
import fr.rallelix.mcdplus.domain.cart.CartContract;

import app.store.CartStore;

public final class CartSnapshotProvider {
    public final CartContract cartStore;

    public CartSnapshotProvider(CartContract cartStore2) {
        this.cartStore = cartStore2;
    }

    public final Cart getCart() {
        return ((CartStore) this.cartStore).getCart();
    }
}
