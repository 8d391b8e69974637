/*
 * Returns the balance data DTO's serializer by delegating to the companion object of that DTO.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.balance;

import kotlinx.serialization.KSerializer;

public final class EdenredBalanceDataDtoCompanion {
    public final KSerializer serializer() {
        return EdenredBalanceDataDto.Companion.serializer();
    }
}
