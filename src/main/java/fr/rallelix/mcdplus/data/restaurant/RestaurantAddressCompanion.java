/*
 * Returns the generated RestaurantAddress serializer singleton directly, without an intermediate
 * companion.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class RestaurantAddressCompanion {
    public final KSerializer serializer() {
        return RestaurantAddress$$serializer.INSTANCE;
    }
}
