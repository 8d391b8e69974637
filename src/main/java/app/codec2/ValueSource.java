package app.codec2;

import kotlinx.serialization.KSerializer;

import app.serial.modules.Descriptor;

import flows.AnimationBookingDetailsLayout;

/**
 * A positional reader: values come in order with no field numbers. getSubReader switches to
 * field-keyed reading for a descriptor.
 */
public interface ValueSource {
    int getFieldCount(AnimationBookingDetailsLayout descriptor);

    boolean readBoolean();

    byte readByte();

    char readChar();

    double readDouble();

    float readFloat();

    int readInt();

    long readLong();

    Descriptor getDescriptor();

    Object readObject(KSerializer deserializer);

    ValueReader getSubReader(AnimationBookingDetailsLayout descriptor);

    ValueSource getSubSource(AnimationBookingDetailsLayout descriptor);

    short readShort();

    String readString();

    boolean isPresent();
}
