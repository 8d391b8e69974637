/*
 * Returns the serializer of the authentication result DTO in this package, taken from that DTO's
 * companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication;

import kotlinx.serialization.KSerializer;

public final class SwileAuthenticationResultDtoCompanion {
    public final KSerializer serializer() {
        return SwileAuthenticationResultDto.Companion.serializer();
    }
}
