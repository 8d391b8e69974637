/*
 * Returns the KSerializer for TokenConversionErrorCodeDto, read from that class's cached
 * serializer delegate and cast to KSerializer.
 */
package data.loyalty;

import kotlinx.serialization.KSerializer;

import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionErrorCodeDto;

public final class TokenConversionErrorCodeSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) TokenConversionErrorCodeDto.$cachedSerializer$delegate.getValue();
    }
}
