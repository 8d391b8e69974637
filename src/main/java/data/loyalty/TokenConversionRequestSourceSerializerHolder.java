/*
 * Returns the KSerializer for TokenConversionRequestSourceDto, obtained from its cached serializer
 * delegate's getValue and cast to KSerializer.
 */
package data.loyalty;

import kotlinx.serialization.KSerializer;

import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionRequestSourceDto;

public final class TokenConversionRequestSourceSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) TokenConversionRequestSourceDto.$cachedSerializer$delegate.getValue();
    }
}
