/*
 * Drives a back gesture by feeding progress events into a bounded channel that a coroutine,
 * launched in the supplied scope, consumes. onStarted opens a fresh channel and job, onProgressed
 * forwards each BackEvent, onHandled closes the channel so the consumer can finish, and
 * onCancelled cancels both and resets state. The channel, job and pendingCancel fields are shared
 * by all of these callbacks. updateEnabled keeps the back callback and the EnabledFlag state in
 * step.
 */
package app.navigation2;

import app.navigation.BackEvent;
import app.navigation.BackPressCallback;

import app.ui2.EventChannelFactory;

import channels.EventChannel;
import channels.EventSender;
import channels.OverflowMode;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.JobHandle;
import coroutines.LaunchedJob;

import events.AnalyticsEvent;

import handlers.EnabledFlag;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

public final class BackHandlerEffect extends AnalyticsEvent {
    public EventChannel channel;
    public LaunchedJob job;
    /**
     * Set to true only by onStarted and cleared by onHandled and onCancelled. onHandled uses it to
     * tell a channel opened for the current gesture from a leftover one.
     */
    public boolean pendingCancel;
    public final CoroutineScope scope;
    public Function2 handler;

    public BackHandlerEffect(CoroutineScope coroutineScopeOwner, PredictiveBackHandlerInfo predictiveBackHandlerInfo) {
        super(predictiveBackHandlerInfo);
        this.scope = coroutineScopeOwner;
        this.handler = new DispatchSuspendLambda(2, 0, null);
    }

    public final void updateEnabled(boolean z) {
        // Disabling while a gesture job is still running cancels that job and its channel first,
        // so no consumer keeps waiting for events.
        if (!z && super.isEnabled()) {
            JobHandle jobHandle = this.job;
            if (jobHandle != null && !jobHandle.isCompleted()) {
                onCancelled();
            }
        }
        ((BackPressCallback) callback).setEnabled(z);
        ((EnabledFlag) state).set(z);
    }

    @Override
    public final void onCancelled() {
        EventChannel eventChannel = this.channel;
        if (eventChannel != null) {
            eventChannel.cancelWith(new CancellationException("onBack cancelled"), true);
        }
        JobHandle jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        this.channel = null;
        this.job = null;
        this.pendingCancel = false;
    }

    @Override
    public final void onHandled() {
        // A channel that exists while pendingCancel is false was not opened by onStarted, so it is
        // cancelled before handling.
        if (this.channel != null && !this.pendingCancel) {
            onCancelled();
        }
        // With no started gesture, a channel and job are created here, so the handling coroutine
        // still runs, just with no progress events.
        if (this.channel == null) {
            this.pendingCancel = false;
            this.channel = EventChannelFactory.create(-2, 4, OverflowMode.SUSPEND);
            this.job = CoroutineLauncher.launch(this.scope, null, null, new ProgressGuardLambda(this, null), 3);
        }
        EventChannel eventChannel = this.channel;
        if (eventChannel != null) {
            // Closing the channel tells the consumer that no more progress events will arrive.
            eventChannel.close(null);
        }
        this.pendingCancel = false;
    }

    @Override
    public final void onProgressed(BackEvent backEvent) {
        EventSender sender = this.channel;
        if (sender != null) {
            // trySend never suspends, so an event that does not fit in the buffer is dropped.
            // Events that arrive while channel is null are ignored.
            sender.trySend(backEvent);
        }
    }

    @Override
    public final void onStarted() {
        // Any earlier gesture is torn down first, so only one channel and one job exist at a time.
        onCancelled();
        // While the effect is disabled no channel is opened, so progress events are ignored.
        if (super.isEnabled()) {
            this.pendingCancel = true;
            this.channel = EventChannelFactory.create(-2, 4, OverflowMode.SUSPEND);
            this.job = CoroutineLauncher.launch(this.scope, null, null, new ProgressGuardLambda(this, null), 3);
        }
    }
}
