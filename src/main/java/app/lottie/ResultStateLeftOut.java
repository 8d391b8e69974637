// Left out of the build (build/left-out.txt): the first commit's lines that ResultState.java no longer holds (16
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ResultState.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 90b559e7,
// cea61e95, bbba7b44.
package app.lottie;
import app.compose.screens.ComposeState;
import app.compose.screens.ComposeUtils;
import app.compose.screens.DerivedState;
import app.compose.screens.MutableBooleanState;
public final class ResultState implements ComposeState {
    public final MutableBooleanState spec;
    public final MutableBooleanState error;
    public final DerivedState completeState;
    public final DerivedState successState;
    public ResultState() {
        this.spec = ComposeUtils.mutableStateOf(null);
        this.error = ComposeUtils.mutableStateOf(null);
        ComposeUtils.derivedStateOf(new StateFlagLambda(this, 2));
        this.completeState = ComposeUtils.derivedStateOf(new StateFlagLambda(this, 0));
        ComposeUtils.derivedStateOf(new StateFlagLambda(this, 1));
        this.successState = ComposeUtils.derivedStateOf(new StateFlagLambda(this, 3));
    }
    @Override // app.compose.screens.ComposeState
}
