// Left out of the build (build/left-out.txt): the first commit's lines that the built ValueWriter.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ValueWriter.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: b3f9dd14, 3dfaced0,
// bbba7b44.
package app.codec2;
import app.serial.KSerializer;
import app.serial.modules.Descriptor;
import support.AnimationBookingDetailsLayout;
public interface ValueWriter {
    Descriptor getDescriptor();
    void writeField(AnimationBookingDetailsLayout descriptor, int fieldNumber);
    ValueWriter getSubWriter(AnimationBookingDetailsLayout descriptor);
    MessageVisitor startMessage(AnimationBookingDetailsLayout descriptor);
}
