/*
 * Returns the shared UserTokenDto$$serializer instance as the KSerializer for user tokens.
 */
package auth;

import kotlinx.serialization.KSerializer;

import fr.rallelix.mcdplus.data.auth.UserTokenDto$$serializer;

public final class UserTokenSerializerHolder {
    public final KSerializer serializer() {
        return UserTokenDto$$serializer.INSTANCE;
    }
}
