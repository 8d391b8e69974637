/*
 * Returns RestaurantResponse's serializer by delegating to that class's own companion.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class RestaurantResponseCompanion {
    public final KSerializer serializer() {
        return RestaurantResponse.Companion.serializer();
    }
}
