/*
 * Returns the wallet DTO's serializer by delegating to that DTO's companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.balance;

import kotlinx.serialization.KSerializer;

public final class SwileWalletDtoCompanion {
    public final KSerializer serializer() {
        return SwileWalletDto.Companion.serializer();
    }
}
