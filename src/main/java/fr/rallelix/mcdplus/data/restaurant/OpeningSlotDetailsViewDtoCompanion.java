/*
 * Returns the generated OpeningSlotDetailsViewDto serializer singleton directly, with no other
 * companion involved.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class OpeningSlotDetailsViewDtoCompanion {
    public final KSerializer serializer() {
        return OpeningSlotDetailsViewDto$$serializer.INSTANCE;
    }
}
