/*
 * Exposes the kotlinx KSerializer for Cart to Java callers through its companion's serializer().
 */
package fr.rallelix.mcdplus.domain.cart;

import kotlinx.serialization.KSerializer;

public final class CartSerializer {
    public final KSerializer serializer() {
        return Cart.Companion.serializer();
    }
}
