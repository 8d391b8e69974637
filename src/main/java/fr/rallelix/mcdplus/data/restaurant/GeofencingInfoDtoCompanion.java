/*
 * Returns GeofencingInfoDto's serializer by delegating to that class's own companion.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class GeofencingInfoDtoCompanion {
    public final KSerializer serializer() {
        return GeofencingInfoDto.Companion.serializer();
    }
}
