/*
 * Returns the generated NewsRestaurantViewDto serializer singleton directly, without an
 * intermediate companion.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class NewsRestaurantViewDtoCompanion {
    public final KSerializer serializer() {
        return NewsRestaurantViewDto$$serializer.INSTANCE;
    }
}
