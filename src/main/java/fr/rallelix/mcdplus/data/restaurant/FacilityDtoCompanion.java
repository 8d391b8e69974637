/*
 * Returns the generated FacilityDto serializer singleton directly, without an intermediate
 * companion.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class FacilityDtoCompanion {
    public final KSerializer serializer() {
        return FacilityDto$$serializer.INSTANCE;
    }
}
