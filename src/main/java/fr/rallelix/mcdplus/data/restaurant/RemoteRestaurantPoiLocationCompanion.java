/*
 * Returns Location2's serializer through Location2's companion object, whatever the class name
 * suggests.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class RemoteRestaurantPoiLocationCompanion {
    public final KSerializer serializer() {
        return Location2.Companion.serializer();
    }
}
