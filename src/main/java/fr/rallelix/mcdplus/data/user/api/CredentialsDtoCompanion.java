/*
 * Returns the single shared KSerializer instance for CredentialsDto, which encodes and decodes
 * that type.
 */
package fr.rallelix.mcdplus.data.user.api;

import kotlinx.serialization.KSerializer;

public final class CredentialsDtoCompanion {
    public final KSerializer serializer() {
        return CredentialsDto$$serializer.INSTANCE;
    }
}
