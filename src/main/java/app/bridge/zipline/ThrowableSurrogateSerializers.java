package app.bridge.zipline;

import app.cash.zipline.internal.bridge.ThrowableSurrogate$$serializer;

import app.serial.b_2;

public final class ThrowableSurrogateSerializers
{
    /**
     * Returns the generated serializer singleton, the same instance on every call.
     */
    public final b_2 serializer() {
        return ThrowableSurrogate$$serializer.INSTANCE;
    }
}
