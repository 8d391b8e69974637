package app.tasks3;

import app.camera.Request;
import callbacks.Callbacks;
import app.futures.CompleterSignal;
import app.tasks.Continuation2;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.ui3.Tasks;

import com.braze.managers.l0;

/**
 * The type of target must match the interface in use: a Request for attachCompleter, an l0 for
 * onComplete, and a Runnable for then. Any other type throws ClassCastException.
 */
public final class TaskCallbacks implements Continuation2, Callbacks, OnCompleteListener {
    public final Object target;

    public TaskCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final Object attachCompleter(CompleterSignal completer) {
        Request request = (Request) this.target;
        request.completer = completer;
        return "RequestCompleteListener[" + this.target + "]";
    }

    @Override
    public final void onComplete(Task task) {
        l0.a((l0) this.target, task);
    }

    @Override
    public final Object then(Task task) {
        ((Runnable) this.target).run();
        // The continuation's result is a task already completed with null. An exception from the
        // runnable leaves then before this line.
        return Tasks.forResult(null);
    }
}
