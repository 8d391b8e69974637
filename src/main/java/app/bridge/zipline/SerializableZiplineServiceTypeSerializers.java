/*
 * Hands out the generated kotlinx serializer for Zipline's SerializableZiplineServiceType, and
 * returns the same INSTANCE on each call.
 */
package app.bridge.zipline;

import app.cash.zipline.internal.bridge.SerializableZiplineServiceType$$serializer;

import kotlinx.serialization.KSerializer;

public final class SerializableZiplineServiceTypeSerializers
{
    public final KSerializer serializer() {
        return SerializableZiplineServiceType$$serializer.INSTANCE;
    }
}
