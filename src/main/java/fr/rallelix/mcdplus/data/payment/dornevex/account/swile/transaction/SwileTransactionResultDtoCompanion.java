/*
 * Returns the transaction result DTO's serializer by delegating to that DTO's companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction;

import kotlinx.serialization.KSerializer;

public final class SwileTransactionResultDtoCompanion {
    public final KSerializer serializer() {
        return SwileTransactionResultDto.Companion.serializer();
    }
}
