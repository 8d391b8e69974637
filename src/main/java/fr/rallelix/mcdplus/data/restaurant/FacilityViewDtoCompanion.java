/*
 * Returns FacilityViewDto's serializer by delegating to that class's own companion.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class FacilityViewDtoCompanion {
    public final KSerializer serializer() {
        return FacilityViewDto.Companion.serializer();
    }
}
