// Left out of the build (build/left-out.txt): the first commit's lines that RangeCoerceLambda.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of RangeCoerceLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package androidx.compose.foundation;
import app.compose.screens.MutableBooleanState;
public final class RangeCoerceLambda implements Function1 {
    public final Object invoke(Object obj) {
        switch (this.variant) {
            default:
                if (!transition.isSeeking()) {
                    if (((LongRecord) SnapshotReader.read(startTime.firstRecord, startTime)).value == Long.MIN_VALUE) {
                        ((MutableBooleanState) transition.state.running).setValue(Boolean.TRUE);
                    }
                }
        }
    }
}
