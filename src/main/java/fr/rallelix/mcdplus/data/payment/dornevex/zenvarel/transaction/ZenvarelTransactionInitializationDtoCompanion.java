package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.transaction;

import kotlinx.serialization.KSerializer;

public final class ZenvarelTransactionInitializationDtoCompanion {
    /**
     * Hands out the single shared serializer for ZenvarelTransactionInitializationDto.
     */
    public final KSerializer serializer() {
        return ZenvarelTransactionInitializationDto.Companion.serializer();
    }
}
