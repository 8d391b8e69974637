/*
 * Returns the transaction DTO's serializer by delegating to that DTO's own companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction;

import kotlinx.serialization.KSerializer;

public final class SwileTransactionDtoCompanion {
    public final KSerializer serializer() {
        return SwileTransactionDto.Companion.serializer();
    }
}
