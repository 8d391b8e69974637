// Left out of the build (build/left-out.txt): the first commit's lines that SparseArraySurrogate.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of SparseArraySurrogate.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// bbba7b44.
package app.bundle.serializer;
import app.serial.Serializable2;
import app.serial.descriptor.DescriptorStrings;
import app.serial.descriptor.PluginGeneratedSerialDescriptor;
@Serializable2
public final class SparseArraySurrogate<T> {
    public SparseArraySurrogate(List keys, List values, int seenFields) {
        if (3 == (seenFields & 3)) {
        } else {
            DescriptorStrings.throwMissingFieldException(seenFields, 3, descriptor);
        }
    }
}
