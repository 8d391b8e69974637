// Left out of the build (build/left-out.txt): the first commit's lines that GifFrameSource.java no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of GifFrameSource.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 83c8b806,
// bbba7b44.
package animation;
import io.bytes.BufferedSource;
import io.bytes.ByteString;
import io.bytes.ForwardingSource;
import io.bytes.SuspendSignal;
public final class GifFrameSource extends ForwardingSource {
    public final SuspendSignal buffer = new SuspendSignal();
    public final boolean fillBuffer(long byteCount) {
        SuspendSignal buffer = this.buffer;
    }
    public final long read(SuspendSignal sink, long byteCount) {
        SuspendSignal buffer = this.buffer;
    }
}
