package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.balance;

import kotlinx.serialization.KSerializer;

public final class ZenvarelCardBalanceRequestDtoCompanion {
    /**
     * Hands out the single shared serializer for ZenvarelCardBalanceRequestDto.
     */
    public final KSerializer serializer() {
        return ZenvarelCardBalanceRequestDto.Companion.serializer();
    }
}
