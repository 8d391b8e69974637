/*
 * Returns the balance DTO's serializer, fetched on every call from that DTO's companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.balance;

import kotlinx.serialization.KSerializer;

public final class EdenredBalanceDtoCompanion {
    public final KSerializer serializer() {
        return EdenredBalanceDto.Companion.serializer();
    }
}
