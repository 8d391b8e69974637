// Left out of the build (build/left-out.txt): the first commit's lines that the built ByteBufferSource.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ByteBufferSource.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 466c9be3,
// 88a8a435, 83c8b806, bbba7b44.
package app.fetch;
import io.bytes.SuspendSignal;
import io.bytes.Source2;
import io.bytes.Timeout;
public final class ByteBufferSource implements Source2 {
    public final long read(SuspendSignal sink, long byteCount) {
    }
}
