// Left out of the build (build/left-out.txt): the first commit's lines that AbstractEvent.java no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AbstractEvent.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0,
// cea61e95, b298e5b5.
package app.screen2;
import app.compose.screens.ComposeUtils;
import lambdas.Callback;
import layout.Measurable;
import measurement.Releasable;
public abstract class AbstractEvent implements AnimatableValue, Releasable, Loadable {
    public AbstractEvent(int type) {
        switch (type) {
            case 8:
                this.value = ComposeUtils.stateOf(Boolean.FALSE);
        }
    }
}
