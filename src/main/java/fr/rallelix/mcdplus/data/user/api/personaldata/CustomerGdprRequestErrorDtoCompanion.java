/*
 * Returns the single shared KSerializer instance for CustomerGDPRRequestErrorDto, which encodes
 * and decodes that type.
 */
package fr.rallelix.mcdplus.data.user.api.personaldata;

import kotlinx.serialization.KSerializer;

public final class CustomerGdprRequestErrorDtoCompanion {
    public final KSerializer serializer() {
        return CustomerGDPRRequestErrorDto$$serializer.INSTANCE;
    }
}
