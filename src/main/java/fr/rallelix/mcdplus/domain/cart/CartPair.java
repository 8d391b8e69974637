/*
 * Groups a CartStoreHolder and a CartSnapshotProvider into one value with public final fields;
 * neither field is checked for null.
 */
package fr.rallelix.mcdplus.domain.cart;

import app.cart.CartStoreHolder;
import app.cart.CartSnapshotProvider;

public final class CartPair {

    public final CartStoreHolder first;

    public final CartSnapshotProvider second;

    public CartPair(CartStoreHolder cartStore, CartSnapshotProvider checkout) {
        this.first = cartStore;
        this.second = checkout;
    }
}
