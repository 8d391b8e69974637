package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.transaction;

import kotlinx.serialization.KSerializer;

public final class ZenvarelCardInformationDtoCompanion {
    /**
     * Hands out the single shared serializer for ZenvarelCardInformationDto.
     */
    public final KSerializer serializer() {
        return ZenvarelCardInformationDto.Companion.serializer();
    }
}
