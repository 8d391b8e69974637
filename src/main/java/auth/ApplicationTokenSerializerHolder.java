package auth;

import kotlinx.serialization.KSerializer;

import fr.rallelix.mcdplus.data.auth.ApplicationTokenDto$$serializer;

/**
 * Hands out the serializer registered for the application token DTO.
 */
public final class ApplicationTokenSerializerHolder {
    public final KSerializer serializer() {
        // Returns the shared singleton, so every call gets the same serializer object.
        return ApplicationTokenDto$$serializer.INSTANCE;
    }
}
