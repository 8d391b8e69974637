package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card;

import kotlinx.serialization.KSerializer;

public final class ZenvarelCardRegistrationRequestDtoCompanion {
    /**
     * Hands out the single shared serializer for ZenvarelCardRegistrationRequestDto.
     */
    public final KSerializer serializer() {
        return ZenvarelCardRegistrationRequestDto.Companion.serializer();
    }
}
