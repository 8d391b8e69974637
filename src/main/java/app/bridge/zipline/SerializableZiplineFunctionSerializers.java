package app.bridge.zipline;

import app.cash.zipline.internal.bridge.SerializableZiplineFunction$$serializer;

import app.serial.b_2;

public final class SerializableZiplineFunctionSerializers
{
    /**
     * Returns the generated serializer singleton, the same instance on every call.
     */
    public final b_2 serializer() {
        return SerializableZiplineFunction$$serializer.INSTANCE;
    }
}
