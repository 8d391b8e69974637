/*
 * Implements MessageDispatchListener by delegating subscription lookups to a SerializerHost and
 * running scheduled dispatches through shared state on the hub. scheduleDispatch and
 * cancelDispatch share the hub's LinkedHashMap of CoroutineDispatchTask keyed by the first int, so
 * a cancel needs the id used to schedule. Errors go to ErrorLogger.
 */
package app.messaging.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.t1_2;

import app.bridge.zipline.CancellationConstants;
import app.bridge.zipline.SerializerHost;
import app.sqlite.SqlCursor;

import app.ui2.ErrorLogger;

import com.google.firebase.messaging.z_2;

import util.heap.d_2;

import java.util.LinkedHashMap;
import java.util.Set;

import zipline.ZiplineCallback;
import zipline.ZiplineHandler;

public final class ScheduledMessageDispatcher implements MessageDispatchListener {
    public final z_2 hub;
    public final SerializerHost store;

    /**
     * Of the four arguments, only the store and the hub are kept.
     */
    public ScheduledMessageDispatcher(SerializerHost serializerHost, ZiplineCallback ziplineCallback, ZiplineHandler ziplineHandler, z_2 messagingContext) {
        this.store = serializerHost;
        this.hub = messagingContext;
    }

    @Override // app.messaging.dispatch.SubscriptionSource
    public Set getSubscriptions() {
        return this.store.getSubscriptions();
    }

    @Override // app.messaging.dispatch.MessageDispatchListener
    public void logError(String str, String str2, Throwable th) {
        ErrorLogger.log(str, str2, th);
    }

    @Override // app.messaging.dispatch.MessageDispatchListener
    public void onTokenChanged(String str) {
    }

    @Override // app.messaging.dispatch.SubscriptionSource
    public SqlCursor findSubscription(String str) {
        return this.store.findSubscription(str);
    }

    @Override // app.messaging.dispatch.MessageDispatchListener
    public void scheduleDispatch(int i, int i2) {
        z_2 messagingContext = this.hub;
        CoroutineDispatchTask coroutineDispatchTask = new CoroutineDispatchTask(messagingContext, i, i2);
        // Putting the task in the map before dispatching lets cancelDispatch find it even before
        // run executes. Scheduling twice with the same id replaces the map entry; the earlier task
        // stays dispatched but can no longer be reached through cancelDispatch.
        Integer valueOf = Integer.valueOf(i);
        LinkedHashMap linkedHashMap = (LinkedHashMap) messagingContext.e;
        linkedHashMap.put(valueOf, coroutineDispatchTask);
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) messagingContext.b;
        // Dispatches onto the hub's CoroutineDispatcher, passing field a of the scope holder as
        // the coroutine context.
        coroutineDispatcher.dispatch(((d_2) messagingContext.c).a, coroutineDispatchTask);
    }

    @Override // zipline.ScopedResource
    public void close() {
    }

    @Override // app.messaging.dispatch.MessageDispatchListener
    public void cancelDispatch(int i) {
        z_2 messagingContext = this.hub;
        LinkedHashMap linkedHashMap = (LinkedHashMap) messagingContext.e;
        // Removing the entry first makes a second cancel with the same id do nothing; an unknown
        // id also does nothing.
        CoroutineDispatchTask coroutineDispatchTask = (CoroutineDispatchTask) linkedHashMap.remove(Integer.valueOf(i));
        if (coroutineDispatchTask != null) {
            // Setting the flag stops a task that has not run yet. job is non-null only after run
            // has launched the coroutine.
            coroutineDispatchTask.cancelled = true;
            t1_2 job = coroutineDispatchTask.job;
            if (job != null) {
                job.k(CancellationConstants.CANCELED);
            }
        }
    }
}
