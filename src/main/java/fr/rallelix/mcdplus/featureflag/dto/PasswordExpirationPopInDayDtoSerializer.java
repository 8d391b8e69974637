/*
 * Returns PasswordExpirationPopInDayDto's KSerializer from its companion as a raw KSerializer, so
 * Java callers can encode and decode it.
 */
package fr.rallelix.mcdplus.featureflag.dto;

import kotlinx.serialization.KSerializer;

public final class PasswordExpirationPopInDayDtoSerializer {
    public final KSerializer serializer() {
        return PasswordExpirationPopInDayDto.Companion.serializer();
    }
}
