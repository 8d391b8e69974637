/*
 * Returns the single shared KSerializer instance for TrustedDeviceDeletionDto, which encodes and
 * decodes that type.
 */
package fr.rallelix.mcdplus.data.security.devices;

import kotlinx.serialization.KSerializer;

public final class TrustedDeviceDeletionDtoCompanion {
    public final KSerializer serializer() {
        return TrustedDeviceDeletionDto$$serializer.INSTANCE;
    }
}
