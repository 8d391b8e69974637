// Left out of the build (build/left-out.txt): the first commit's lines that TaskCallbacks.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TaskCallbacks.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c,
// 3dfaced0.
package app.tasks3;
import app.futures.Callbacks;
import com.braze.managers.l0_2;
/**
 * The type of target must match the interface in use: a Request for attachCompleter, an l0_2 for
 */
public final class TaskCallbacks implements Continuation2, Callbacks, OnCompleteListener {
    public final void onComplete(Task task) {
        l0_2.a((l0_2) this.target, task);
    }
}
