/*
 * Hands out the generated kotlinx serializer for Zipline's ThrowableSurrogate, and returns the
 * same INSTANCE on each call.
 */
package app.bridge.zipline;

import app.cash.zipline.internal.bridge.ThrowableSurrogate$$serializer;

import kotlinx.serialization.KSerializer;

public final class ThrowableSurrogateSerializers
{
    public final KSerializer serializer() {
        return ThrowableSurrogate$$serializer.INSTANCE;
    }
}
