/*
 * Reads one value at a time with no field numbers, and reports isPresent. getSubReader and
 * getSubSource open a nested ValueReader or ValueSource for a descriptor; getDescriptor returns
 * the SerializersModule.
 */
package app.codec2;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueSource {
    int getFieldCount(SerialDescriptor descriptor);

    boolean readBoolean();

    byte readByte();

    char readChar();

    double readDouble();

    float readFloat();

    int readInt();

    long readLong();

    SerializersModule getDescriptor();

    Object readObject(KSerializer deserializer);

    ValueReader getSubReader(SerialDescriptor descriptor);

    ValueSource getSubSource(SerialDescriptor descriptor);

    short readShort();

    String readString();

    boolean isPresent();
}
