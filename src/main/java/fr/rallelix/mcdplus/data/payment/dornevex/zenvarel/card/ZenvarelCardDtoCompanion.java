package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card;

import kotlinx.serialization.KSerializer;

public final class ZenvarelCardDtoCompanion {
    /**
     * Hands out the single shared serializer for ZenvarelCardDto.
     */
    public final KSerializer serializer() {
        return ZenvarelCardDto.Companion.serializer();
    }
}
