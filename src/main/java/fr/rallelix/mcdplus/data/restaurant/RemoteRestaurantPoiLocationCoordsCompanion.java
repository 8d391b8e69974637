/*
 * Returns the RestaurantLocationCoordsSerializer singleton, the same serializer
 * RestaurantLocationCoords names in its missing-field check.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class RemoteRestaurantPoiLocationCoordsCompanion {
    public final KSerializer serializer() {
        return RestaurantLocationCoordsSerializer.INSTANCE;
    }
}
