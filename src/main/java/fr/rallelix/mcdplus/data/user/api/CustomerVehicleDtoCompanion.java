/*
 * Returns the single shared KSerializer instance for CustomerVehicleDto, which encodes and decodes
 * that type.
 */
package fr.rallelix.mcdplus.data.user.api;

import kotlinx.serialization.KSerializer;

public final class CustomerVehicleDtoCompanion {
    public final KSerializer serializer() {
        return CustomerVehicleDto$$serializer.INSTANCE;
    }
}
