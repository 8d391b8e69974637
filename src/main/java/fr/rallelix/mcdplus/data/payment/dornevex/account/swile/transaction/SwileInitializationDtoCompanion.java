/*
 * Returns the initialization DTO's serializer by delegating to that DTO's own companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction;

import kotlinx.serialization.KSerializer;

public final class SwileInitializationDtoCompanion {
    public final KSerializer serializer() {
        return SwileInitializationDto.Companion.serializer();
    }
}
