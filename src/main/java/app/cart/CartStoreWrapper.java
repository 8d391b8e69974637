/*
 * Wraps one CartContract in an immutable field and adds nothing else.
 */
package app.cart;

import fr.rallelix.mcdplus.domain.cart.CartContract;

public final class CartStoreWrapper {
    public final CartContract cartStore;

    public CartStoreWrapper(CartContract cartStore2) {
        this.cartStore = cartStore2;
    }

}
