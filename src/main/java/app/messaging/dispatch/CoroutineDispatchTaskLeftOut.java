// Left out of the build (build/left-out.txt): the first commit's lines that CoroutineDispatchTask.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CoroutineDispatchTask.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15c4e8bb, bbba7b44.
package app.messaging.dispatch;
import coroutines.CoroutineStart;
import coroutines.h0_2;
public final class CoroutineDispatchTask implements Runnable {
    public final void run() {
        this.job = h0_2.s(coroutineScopeHolder, null, CoroutineStart.UNDISPATCHED, new CoroutineEffect(this, messagingContext, null, 7), 1);
    }
}
