/*
 * Returns the serializer of the transaction request DTO, obtained each time from that DTO's
 * companion object.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction;

import kotlinx.serialization.KSerializer;

public final class EdenredTransactionRequestDtoCompanion {
    public final KSerializer serializer() {
        return EdenredTransactionRequestDto.Companion.serializer();
    }
}
