/*
 * Returns the single shared KSerializer instance for CustomerVehicleViewDto, which encodes and
 * decodes that type.
 */
package fr.rallelix.mcdplus.data.user.api;

import kotlinx.serialization.KSerializer;

public final class CustomerVehicleViewDtoCompanion {
    public final KSerializer serializer() {
        return CustomerVehicleViewDto$$serializer.INSTANCE;
    }
}
