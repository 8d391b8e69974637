package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.balance;

import kotlinx.serialization.KSerializer;

public final class ZenvarelCardBalanceResponseDtoCompanion {
    /**
     * Hands out the single shared serializer for ZenvarelCardBalanceResponseDto.
     */
    public final KSerializer serializer() {
        return ZenvarelCardBalanceResponseDto.Companion.serializer();
    }
}
