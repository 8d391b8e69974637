/*
 * Runnable that launches one scheduled message coroutine unless it was cancelled first.
 * ScheduledMessageDispatcher creates it, records it by key and dispatches it; cancelDispatch sets
 * cancelled and uses job once run has stored it.
 */
package app.messaging.dispatch;

import kotlinx.coroutines.CoroutineStart;
import coroutines.b2_2;
import coroutines.CoroutineLauncher;

import app.customer.CoroutineEffect;

import com.google.firebase.messaging.z_2;

import util.heap.d_2;

public final class CoroutineDispatchTask implements Runnable {
    public final z_2 hub;
    public boolean cancelled;
    public b2_2 job;
    public final int key;
    public final int value;

    public CoroutineDispatchTask(z_2 messagingContext, int i, int i2) {
        this.hub = messagingContext;
        this.key = i;
        this.value = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Covers a cancel that arrives after dispatch but before the task runs.
        if (this.cancelled) {
            return;
        }
        z_2 messagingContext = this.hub;
        d_2 coroutineScopeHolder = (d_2) messagingContext.c;
        // UNDISPATCHED starts the coroutine body at once on the current thread, up to its first
        // suspension.
        this.job = CoroutineLauncher.launch(coroutineScopeHolder, null, CoroutineStart.UNDISPATCHED, new CoroutineEffect(this, messagingContext, null, 7), 1);
    }
}
