// Left out of the build (build/left-out.txt): the first commit's lines that ToggleState.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ToggleState.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.text;
import app.compose.screens.MutableBooleanState;
public final class ToggleState extends ActionCallbacks {
    public final MutableBooleanState valueState;
    public ToggleState(MutableBooleanState stateHolder, MultiTaskHolder navigator) {
    }
}
