/*
 * Returns the KSerializer from Metanum's companion object, which encodes and decodes Metanum
 * values.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class RemoteMetanumCompanion {
    public final KSerializer serializer() {
        return Metanum.Companion.serializer();
    }
}
