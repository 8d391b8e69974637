package fr.rallelix.mcdplus.data.payment.dornevex;

import kotlinx.serialization.KSerializer;

public final class DorneVexPaymentResultDtoCompanion {
    /**
     * Hands out the single shared serializer for DorneVexPaymentResultDto.
     */
    public final KSerializer serializer() {
        return DorneVexPaymentResultDto.Companion.serializer();
    }
}
