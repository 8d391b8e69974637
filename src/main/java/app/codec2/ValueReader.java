package app.codec2;

import kotlinx.serialization.KSerializer;

import app.serial.internal.RestaurantsListState;

import app.serial.modules.Descriptor;

import flows.AnimationBookingDetailsLayout;

/**
 * A field-keyed reader: every read names the descriptor and the field number within it, unlike
 * ValueSource's positional reads.
 */
public interface ValueReader {
    int getFieldCount(AnimationBookingDetailsLayout descriptor);

    boolean readBoolean(AnimationBookingDetailsLayout descriptor, int fieldNumber);

    byte readByte(RestaurantsListState descriptor, int fieldNumber);

    char readChar(RestaurantsListState descriptor, int fieldNumber);

    double readDouble(AnimationBookingDetailsLayout descriptor, int fieldNumber);

    void endMessage(AnimationBookingDetailsLayout descriptor);

    float readFloat(AnimationBookingDetailsLayout descriptor, int fieldNumber);

    int readInt(AnimationBookingDetailsLayout descriptor, int fieldNumber);

    long readLong(AnimationBookingDetailsLayout descriptor, int fieldNumber);

    Descriptor getDescriptor();

    /**
     * readMessage and readObject also receive the field's previous value as oldValue.
     */
    Object readMessage(AnimationBookingDetailsLayout descriptor, int fieldNumber, KSerializer deserializer, Object oldValue);

    Object readObject(AnimationBookingDetailsLayout descriptor, int fieldNumber, KSerializer deserializer, Object oldValue);

    /**
     * The byte, char, short and sub-source calls take a RestaurantsListState descriptor rather
     * than the common one.
     */
    ValueSource readSubReader(RestaurantsListState descriptor, int fieldNumber);

    short readShort(RestaurantsListState descriptor, int fieldNumber);

    String readString(AnimationBookingDetailsLayout descriptor, int fieldNumber);
}
