/*
 * Gives Java code the KSerializer for CartEntry.OfferEntriesBundle through its companion's
 * serializer() method.
 */
package fr.rallelix.mcdplus.domain.cart;

import kotlinx.serialization.KSerializer;

public final class OfferEntriesBundleSerializer {
    public final KSerializer serializer() {
        return CartEntry.OfferEntriesBundle.Companion.serializer();
    }
}
