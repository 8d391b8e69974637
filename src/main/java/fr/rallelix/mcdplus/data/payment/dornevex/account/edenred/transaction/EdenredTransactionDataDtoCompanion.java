/*
 * Returns the transaction data DTO's serializer by delegating to that DTO's own companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction;

import kotlinx.serialization.KSerializer;

public final class EdenredTransactionDataDtoCompanion {
    public final KSerializer serializer() {
        return EdenredTransactionDataDto.Companion.serializer();
    }
}
