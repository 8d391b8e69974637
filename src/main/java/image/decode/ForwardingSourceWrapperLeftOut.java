// Left out of the build (build/left-out.txt): the first commit's lines that ForwardingSourceWrapper.java no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ForwardingSourceWrapper.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 83c8b806.
package image.decode;
import io.bytes.BufferedByteSource;
import io.bytes.DelegatingSource;
import io.bytes.Source2;
import io.bytes.SuspendSignal;
public final class ForwardingSourceWrapper extends DelegatingSource {
    public ForwardingSourceWrapper(Source2 source2) {
    }
    public ForwardingSourceWrapper(FlowWrapper flowWrapper, BufferedByteSource bufferedSource) {
    }
    public ForwardingSourceWrapper(Source2 source2, ResourceHolder holder) {
    }
    public long read(SuspendSignal sink, long byteCount) {
    }
}
