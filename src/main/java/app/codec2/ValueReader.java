/*
 * Reads the fields of a structured value by descriptor and field number, covering each primitive
 * type, strings, nested objects or messages with an old value, and a nested ValueSource. It pairs
 * with ValueSource: readSubReader returns one, and ValueSource.getSubReader returns a ValueReader.
 * getDescriptor returns a SerializersModule rather than a SerialDescriptor.
 */
package app.codec2;

import kotlinx.serialization.KSerializer;


import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueReader {
    int getFieldCount(SerialDescriptor descriptor);

    boolean readBoolean(SerialDescriptor descriptor, int fieldNumber);

    byte readByte(SerialDescriptor descriptor, int fieldNumber);

    char readChar(SerialDescriptor descriptor, int fieldNumber);

    double readDouble(SerialDescriptor descriptor, int fieldNumber);

    void endMessage(SerialDescriptor descriptor);

    float readFloat(SerialDescriptor descriptor, int fieldNumber);

    int readInt(SerialDescriptor descriptor, int fieldNumber);

    long readLong(SerialDescriptor descriptor, int fieldNumber);

    SerializersModule getDescriptor();

    Object readMessage(SerialDescriptor descriptor, int fieldNumber, KSerializer deserializer, Object oldValue);

    Object readObject(SerialDescriptor descriptor, int fieldNumber, KSerializer deserializer, Object oldValue);

    /**
     * The byte, char, short and sub-source calls take a SerialDescriptor descriptor rather
     * than the common one.
     */
    ValueSource readSubReader(SerialDescriptor descriptor, int fieldNumber);

    short readShort(SerialDescriptor descriptor, int fieldNumber);

    String readString(SerialDescriptor descriptor, int fieldNumber);
}
