/*
 * Returns the balance DTO's serializer by delegating to that DTO's companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.balance;

import kotlinx.serialization.KSerializer;

public final class SwileBalanceDtoCompanion {
    public final KSerializer serializer() {
        return SwileBalanceDto.Companion.serializer();
    }
}
