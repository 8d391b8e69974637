// Left out of the build (build/left-out.txt): the first commit's lines that the built VideoDataSpace.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// VideoDataSpace.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ef110e3b,
// 834ac7fd.
package app.encoder;
import app.camera.StringFormatter;
public final class VideoDataSpace {
    public final String toString() {
        return StringFormatter.appendWithSuffix(new StringBuilder("VideoEncoderDataSpace{standard=").append(this.standard).append(", transfer=").append(this.transfer).append(", range="), "}", this.range);
    }
}
