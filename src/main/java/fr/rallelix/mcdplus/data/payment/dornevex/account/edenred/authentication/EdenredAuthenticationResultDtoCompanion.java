/*
 * Returns the authentication result DTO's serializer by forwarding each call to that DTO's own
 * companion.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.authentication;

import kotlinx.serialization.KSerializer;

public final class EdenredAuthenticationResultDtoCompanion {
    public final KSerializer serializer() {
        return EdenredAuthenticationResultDto.Companion.serializer();
    }
}
