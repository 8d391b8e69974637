// Left out of the build (build/left-out.txt): the first commit's lines that the built NoOpCallbacks.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NoOpCallbacks.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 16fe7f16.
package app.parkingspace;
import app.events3.SerializableCallbacks;
/**
 * Empty SerializableCallbacks implementation.
 */
public final class NoOpCallbacks extends SerializableCallbacks {
}
