/*
 * Returns the serializer of the transaction response DTO, obtained each time from that DTO's
 * companion object.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction;

import kotlinx.serialization.KSerializer;

public final class EdenredTransactionResponseDtoCompanion {
    public final KSerializer serializer() {
        return EdenredTransactionResponseDto.Companion.serializer();
    }
}
