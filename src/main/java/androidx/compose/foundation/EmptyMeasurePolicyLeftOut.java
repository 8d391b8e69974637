// Left out of the build (build/left-out.txt): the first commit's lines that EmptyMeasurePolicy.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of EmptyMeasurePolicy.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 0a598261.
package androidx.compose.foundation;
import app.sets.EmptyCoroutineContext2;
public final class EmptyMeasurePolicy implements BoxMeasurePolicy {
    public final MeasureOutcome measure(MeasureContext scope, List list, long constraints) {
        return scope.place(width, height, EmptyCoroutineContext2.INSTANCE, instance);
    }
}
