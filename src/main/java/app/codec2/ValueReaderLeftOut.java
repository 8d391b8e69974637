// Left out of the build (build/left-out.txt): the first commit's lines that the built ValueReader.java no longer
// holds (20 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ValueReader.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: b3f9dd14, 3dfaced0,
// bbba7b44.
package app.codec2;
import app.serial.KSerializer;
import app.serial.internal.RestaurantsListState;
import app.serial.modules.Descriptor;
import support.AnimationBookingDetailsLayout;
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
    Object readMessage(AnimationBookingDetailsLayout descriptor, int fieldNumber, KSerializer deserializer, Object oldValue);
    Object readObject(AnimationBookingDetailsLayout descriptor, int fieldNumber, KSerializer deserializer, Object oldValue);
    /**
     * The byte, char, short and sub-source calls take a RestaurantsListState descriptor rather
     */
    ValueSource readSubReader(RestaurantsListState descriptor, int fieldNumber);
    short readShort(RestaurantsListState descriptor, int fieldNumber);
    String readString(AnimationBookingDetailsLayout descriptor, int fieldNumber);
}
