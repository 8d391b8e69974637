/*
 * Returns the serializer of the transaction error message DTO, obtained from that DTO's companion
 * object.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction;

import kotlinx.serialization.KSerializer;

public final class EdenredTransactionErrorMessageDtoCompanion {
    public final KSerializer serializer() {
        return EdenredTransactionErrorMessageDto.Companion.serializer();
    }
}
