package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class RestaurantDtoCompanion {
    public final KSerializer serializer() {
        // Hands out the single shared serializer for RestaurantDto.
        return RestaurantDto$$serializer.INSTANCE;
    }
}
