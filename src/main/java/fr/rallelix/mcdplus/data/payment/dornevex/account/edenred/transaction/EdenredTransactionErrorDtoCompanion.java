/*
 * Returns the transaction error DTO's serializer by delegating to that DTO's own companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction;

import kotlinx.serialization.KSerializer;

public final class EdenredTransactionErrorDtoCompanion {
    public final KSerializer serializer() {
        return EdenredTransactionErrorDto.Companion.serializer();
    }
}
