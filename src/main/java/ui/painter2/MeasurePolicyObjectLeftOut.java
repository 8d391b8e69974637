// Left out of the build (build/left-out.txt): the first commit's lines that MeasurePolicyObject.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of MeasurePolicyObject.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 0a598261, 8f3f0dad.
package ui.painter2;
import measure.MeasureResult;
import measure.MeasureScope;
import app.sets.EmptyCoroutineContext2;
public final class MeasurePolicyObject implements BoxMeasurePolicy {
    public final MeasureResult measure(final MeasureScope scope,
                                       final long constraints) {
        return scope.layout(layoutWidth, layoutHeight, EmptyCoroutineContext2.INSTANCE, placementBlock);
    }
}
