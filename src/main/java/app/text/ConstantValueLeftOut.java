// Left out of the build (build/left-out.txt): the first commit's lines that the built ConstantValue.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ConstantValue.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: cea61e95.
package app.text;
import app.compose.screens.ComposeState;
/**
 * ComposeState whose value never changes after construction.
 */
public final class ConstantValue implements ComposeState {
}
