/*
 * Writes single primitive, string or serializer-driven values, marks fields with writeField by
 * descriptor and number, and opens a nested writer with getSubWriter. startMessage returns a
 * MessageVisitor for a descriptor, and getDescriptor returns the SerializersModule.
 */
package app.codec2;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueWriter {
    SerializersModule getDescriptor();

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeChar(char value);

    void writeDouble(double value);

    void writeFloat(float value);

    void writeInt(int value);

    void writeLong(long value);

    void writeObject(KSerializer serializer, Object value);

    void writeShort(short value);

    void writeString(String value);

    void writeField(SerialDescriptor descriptor, int fieldNumber);

    ValueWriter getSubWriter(SerialDescriptor descriptor);

    MessageVisitor startMessage(SerialDescriptor descriptor);

    void endMessageVoid();
}
