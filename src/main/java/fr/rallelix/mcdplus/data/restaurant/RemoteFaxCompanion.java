/*
 * Returns the KSerializer from Fax's companion object, which encodes and decodes Fax values.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class RemoteFaxCompanion {
    public final KSerializer serializer() {
        return Fax.Companion.serializer();
    }
}
