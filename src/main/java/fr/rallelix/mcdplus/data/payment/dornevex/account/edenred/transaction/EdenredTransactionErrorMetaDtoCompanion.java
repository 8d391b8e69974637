/*
 * Returns the serializer of the transaction error meta DTO, obtained from that DTO's companion
 * object.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction;

import kotlinx.serialization.KSerializer;

public final class EdenredTransactionErrorMetaDtoCompanion {
    public final KSerializer serializer() {
        return EdenredTransactionErrorMetaDto.Companion.serializer();
    }
}
