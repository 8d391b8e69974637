/*
 * Returns CartEntry's serializer read through its cached delegate, so repeated calls share one
 * value.
 */
package app.cart;

import fr.rallelix.mcdplus.domain.cart.CartEntry;

public final class CartEntrySerializers {

    public final lj0.b_2 serializer() {
        return (lj0.b_2) CartEntry.$cachedSerializer$delegate.getValue();
    }
}
