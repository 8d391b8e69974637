/*
 * Returns the KSerializer of CartEntry.Product, taken from its companion, as a raw type.
 */
package fr.rallelix.mcdplus.domain.cart;

import kotlinx.serialization.KSerializer;

public final class ProductEntrySerializer {
    public final KSerializer serializer() {
        return CartEntry.Product.Companion.serializer();
    }
}
