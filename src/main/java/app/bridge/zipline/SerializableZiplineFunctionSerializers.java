/*
 * Hands out the generated kotlinx serializer for Zipline's SerializableZiplineFunction, and
 * returns the same INSTANCE on each call.
 */
package app.bridge.zipline;

import app.cash.zipline.internal.bridge.SerializableZiplineFunction$$serializer;

import kotlinx.serialization.KSerializer;

public final class SerializableZiplineFunctionSerializers
{
    public final KSerializer serializer() {
        return SerializableZiplineFunction$$serializer.INSTANCE;
    }
}
