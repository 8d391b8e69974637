/*
 * Returns the single shared KSerializer instance for CustomerUpdateDto, which encodes and decodes
 * that type.
 */
package fr.rallelix.mcdplus.data.user.api;

import kotlinx.serialization.KSerializer;

public final class CustomerUpdateDtoCompanion {
    public final KSerializer serializer() {
        return CustomerUpdateDto$$serializer.INSTANCE;
    }
}
