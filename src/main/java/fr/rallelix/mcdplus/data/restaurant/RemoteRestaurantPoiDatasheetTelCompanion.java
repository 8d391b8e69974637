/*
 * Whatever the class name suggests, this returns TelDto's serializer through TelDto's companion.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class RemoteRestaurantPoiDatasheetTelCompanion {
    public final KSerializer serializer() {
        return TelDto.Companion.serializer();
    }
}
