/*
 * Returns the metadata DTO's serializer by delegating to that DTO's companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction;

import kotlinx.serialization.KSerializer;

public final class SwileMetadataDtoCompanion {
    public final KSerializer serializer() {
        return SwileMetadataDto.Companion.serializer();
    }
}
