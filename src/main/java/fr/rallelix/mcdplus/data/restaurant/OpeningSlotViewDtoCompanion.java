/*
 * Returns OpeningSlotViewDto's serializer by delegating to that class's own companion.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class OpeningSlotViewDtoCompanion {
    public final KSerializer serializer() {
        return OpeningSlotViewDto.Companion.serializer();
    }
}
