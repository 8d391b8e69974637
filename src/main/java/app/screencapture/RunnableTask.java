/*
 * A single Runnable that does one of many small deferred actions on its target, chosen by an
 * integer kind. The actions include resuming a coroutine, tearing down a scheduled job and
 * disconnecting an API client. Others keep split-install receivers and storage, rebuild a window
 * panel menu, drain a sequential executor queue, and handle measurement backgrounding and upload
 * setup. The rest resend a Compose pointer event, auto-scroll a list, force-release a wake lock
 * and fire cancel listeners. The target is stored as Object and cast inside each branch, so kind
 * and the target's runtime type must agree or run throws ClassCastException. Some branches repost
 * the same instance or loop without end, so an instance is not always one-shot.
 */
package app.screencapture;

import app.compose.screens.MultiTaskHolder;

import app.ui2.AnnotationUtils;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.compose.ui.platform.AndroidComposeView;

import app.tracking.EventSink;

import app.fetch2.ReferenceHolder;

import app.ui3.Tasks;

import apiclient.ClientConnectionManager;
import apiclient.ConnectionNotifier;

import api.ConnectionClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.common.util.concurrent.f0_2;
import com.google.crypto.tink.internal.k0_2;
import com.google.firebase.perf.metrics.AppStartTrace;

import kotlinx.coroutines.CancellableContinuation;

import fr.rallelix.mcdplus.ui.payment.validation.PaymentValidationFragment;

import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import actionbar.WindowCallbackDelegate;

import kotlin.Unit;

import viewcompat.ViewCompatHelper2;

import tally.WakeLockHolder;

import autoscroll.FlingScroller;
import autoscroll.ScrollSession;
import checks.Preconditions;
import clock.DefaultClock;
import executor.ExecutorHolder2;
import executor.PendingCallback;
import futures.FutureListener;
import futures.ReferenceCleaner;
import jobs.JobScheduler2;
import menu.PanelMenu;
import policy.PolicyHandler;
import realtime.AuthResponse;
import realtime.ConnectionCallback;
import realtime.TokenRefresher;
import setup.SetupMarker;
import splitcompat.SplitCompatLoader;
import splitreceiver.ReceiverManager;
import startup.AppStartHolder;
import tasks.CancellationHandler;
import tasks.OnCanceledListener;
import tasks.Task;
import tasksource.TaskSources;
import app.parcel3.Timestamp;

import measurement.ActivityLifecycleService;
import measurement.AppData;
import app.util.BackgroundTracker;
import measurement.ConfigProvider;
import measurement.ControllerCallbacks;
import measurement.DelayedRunner;
import measurement.Flag;
import measurement.Host;
import measurement.LongPreference;
import app.util.MeasurementConfig;
import measurement.MeasurementFlags;
import measurement.MeasurementLog;
import measurement.MeasurementServiceClient;
import app.util.MeasurementServiceHolder;
import measurement.MeasurementUtils;
import measurement.MeasurementWorker;
import measurement.PersistedSettings;
import app.util.ReceiverRegistry;
import measurement.ServiceCall;
import app.util.ServiceConnector;
import measurement.TriggerManager;
import app.util.TriggerRunnable;
import measurement.TriggerTask;
import app.util.UploadCache;
import app.util.UploadController;
import measurement.UploadQueue;
import app.util.UploadScheduler;
import measurement.UploadSettings;
import measurement.UploadStore;

public final class RunnableTask implements Runnable {
    /**
     * The object the selected branch casts and acts on; its runtime type must match what that
     * branch expects.
     */
    public final Object target;
    /**
     * Selects the branch in run: 0 to 28 each have their own case, and any other value falls to
     * the default, which treats target as a cancellation handler.
     */
    public final int kind;

    public RunnableTask(int kind, Object info, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 13, so run asks the scheduler's controller to update its upload state; the
     * boolean only selects this overload.
     */
    public RunnableTask(UploadScheduler target, boolean kind) {
        this.kind = 13;
        this.target = target;
    }


    /**
     * Fixes kind at 17, the branch that builds and wires every upload component of the controller.
     */
    public RunnableTask(UploadController target, SetupMarker kind) {
        this.kind = 17;
        this.target = target;
    }

    /**
     * Runs only when the refresher reports it can connect, and marks inProgress under its lock
     * first so concurrent callers see a refresh underway. It then either defers because of a
     * stored backoff or starts the id and token tasks and chains a ConnectionCallback onto their
     * combined result.
     */
    private void refreshIfStale() {
        boolean goodAttempt;
        synchronized (((TokenRefresher) this.target)) {
            goodAttempt = ((TokenRefresher) this.target).canConnect();
            if (goodAttempt) {
                synchronized (((TokenRefresher) this.target)) {
                    ((TokenRefresher) this.target).inProgress = true;
                }
            }
        }
        if (goodAttempt) {
            AuthResponse authResponse = ((TokenRefresher) this.target).backoffStore.getBackoff();
            ((TokenRefresher) this.target).clock.getClass();
            // A backoff still in force skips the fetch, e.g. a backoffEnd 30 s after now makes
            // retryAfterBackoff run and the method return.
            if (new Date(System.currentTimeMillis()).before(authResponse.backoffEnd)) {
                ((TokenRefresher) this.target).retryAfterBackoff();
                return;
            }
            TaskSources taskSources = (TaskSources) ((TokenRefresher) this.target).installations;
            Task idToken = taskSources.getIdTask();
            Task accessToken = taskSources.getTokenTask();
            // Both source tasks are handed to the continuation, so it can read each result once
            // whenAll over them completes, on the refresher's executor.
            Task appCheckToken = Tasks
                    .whenAll(idToken, accessToken)
                    .continueWith(((TokenRefresher) this.target).executor, new com.google.firebase.messaging.p_2((TokenRefresher) this.target, idToken, accessToken, 15));
            // The callback is attached to the combined task rather than to the two sources, so it
            // fires only after the continuation has produced its result.
            Tasks
                    .whenAll(appCheckToken)
                    .addListener(((TokenRefresher) this.target).executor, new ConnectionCallback(0, (TokenRefresher) this.target, appCheckToken));
        }
    }


    // Runs queued tasks until the queue is empty, then marks the executor idle.
    public void drainQueue() {
        // Makes the state check and the runCount increment happen once per drain, on the first
        // pass through the lock, not once per task.
        boolean trackRan = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((ExecutorHolder2) this.target).queue) {
                    if (!trackRan) {
                        // State 4 is set below when a drain starts, so finding it here means
                        // another drain already owns the queue and this one exits at once.
                        if (((ExecutorHolder2) this.target).state == 4) {
                            break;
                        }
                        ((ExecutorHolder2) this.target).runCount++;
                        ((ExecutorHolder2) this.target).state = 4;
                        trackRan = true;
                    }
                    // Polling and the switch to state 1 on an empty queue happen under the same
                    // lock, so other holders of the lock never see an empty queue while the state
                    // still reads 4.
                    runnable = (Runnable) ((ExecutorHolder2) this.target).queue.poll();
                    if (runnable == null) {
                        ((ExecutorHolder2) this.target).state = 1;
                        break;
                    }
                }
                // Clears the interrupt flag before each task so an interrupt raised by one task is
                // not seen by the next; the flags are OR-ed together and restored in finally.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged and the loop moves on to the next
                    // task; an Error is not caught here and reaches case 12 in run.
                    AnnotationUtils.logException("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            // Re-asserts any interrupt swallowed during the drain, so the thread's caller still
            // sees it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CancellableContinuation continuationHolder = (CancellableContinuation) this.target;
                // Resumes the waiting continuation with Unit, so the suspended caller carries on
                // with no value.
                continuationHolder.resumeWith(Unit.INSTANCE);
                return;
            }
            case 1: {
                k0_2 pendingJob = (k0_2) this.target;
                JobScheduler2 scheduler2 = (JobScheduler2) pendingJob.b;
                // A null scheduler reference skips teardown altogether; otherwise the five steps
                // run in this order on the same job.
                if (scheduler2 != null) {
                    scheduler2.unregister(pendingJob);
                    scheduler2.removeListeners(pendingJob);
                    scheduler2.cancelPending(pendingJob);
                    scheduler2.clearState(pendingJob);
                    scheduler2.finish(pendingJob);
                }
                return;
            }
            case 2: {
                ((ClientConnectionManager) this.target).runPending();
                return;
            }
            case 3: {
                ConnectionClient apiClient = ((ClientConnectionManager) ((MultiTaskHolder) this.target).owner).client;
                // The reason text is built from the client's runtime class name, e.g. a client
                // class named FooClient yields "FooClient disconnecting because it was signed
                // out."
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 4: {
                ConnectionResult bean;
                // Status code 4 with no resolution and no message; the result goes straight to the
                // notifier's callback.
                bean = new ConnectionResult(4, null, null);
                ((ConnectionNotifier) this.target).callback.onResult(bean);
                return;
            }
            case 5:
                throw null;
            case 6: {
                com.bumptech.glide.h_2 glideTarget = (com.bumptech.glide.h_2) this.target;
                glideTarget.c.h(glideTarget);
                return;
            }
            case 7: {
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                if (appStartTrace.i == null) {
                    appStartTrace.j = new Timestamp();
                }
                return;
            }
            case 8: {
                Context context = (Context) this.target;
                AtomicReference loaderInstance = SplitCompatLoader.instance;
                try {
                    ReceiverManager receiverManager = ReceiverManager.getInstance(context);
                    // Sets the always-on flag and applies it while holding the manager's lock, so
                    // update sees the flag just written; a SecurityException is logged and the
                    // task ends normally.
                    synchronized (receiverManager) {
                        receiverManager.alwaysOn = true;
                        receiverManager.update();
                    }
                } catch (SecurityException e) {
                    Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
                }
                return;
            }
            case 9: {
                try {
                    ((SplitCompatLoader) this.target).storage.cleanup();
                }
                catch (Exception ex2) {
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", ex2);
                }
                return;
            }
            case 10: {
                // Rebuilds panel 0's menu from scratch while change dispatch is paused, so
                // listeners see one update instead of one per item.
                WindowCallbackDelegate delegate = (WindowCallbackDelegate) this.target;
                Window.Callback windowCallback = delegate.windowCallback;
                Menu menu = delegate.getMenu();
                PanelMenu panelMenu;
                if (menu instanceof PanelMenu) {
                    panelMenu = (PanelMenu) menu;
                } else {
                    panelMenu = null;
                }
                if (panelMenu != null) {
                    panelMenu.stopDispatchingChanges();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or to prepare the panel, the menu is
                    // cleared again so no half-built menu stays visible.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    // Resumes dispatch in finally, so an exception from the callback cannot leave
                    // the menu silenced.
                    if (panelMenu != null) {
                        panelMenu.startDispatchingChanges();
                    }
                }
                return;
            }
            case 11: {
                EventSink eventSink = (EventSink) this.target;
                // getAndSet(null) claims the pending value atomically, so only the run that finds
                // it non-null removes the callback from the handler; later runs do nothing.
                if (((PendingCallback) eventSink.callback).pending.getAndSet(null) != null) {
                    ((Handler) eventSink.handler).removeCallbacks((PendingCallback) eventSink.callback);
                }
                return;
            }
            case 12: {
                try {
                    drainQueue();
                    return;
                }
                catch (Error z) {
                    synchronized (((ExecutorHolder2) this.target).queue) {
                        ((ExecutorHolder2) this.target).state = 1;
                    }
                    throw z;
                }
            }
            case 13: {
                ((UploadScheduler) this.target).controller.updateUploadState();
                return;
            }
            case 14: {
                MeasurementServiceClient serviceClient = ((MeasurementServiceHolder) this.target).client;
                Context context = ((Host) serviceClient.host).context;
                // Reports the measurement service as disconnected, passing a component name built
                // from the host's context and the service class name.
                serviceClient.onServiceDisconnected(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 15: {
                MeasurementServiceClient serviceClient = ((MeasurementServiceHolder) ((FutureListener) this.target).owner).client;
                MeasurementWorker worker = ((Host) serviceClient.host).worker;
                // The worker must be initialized before anything is posted to it; the connector
                // then runs on the worker thread.
                Host.ensureInitialized(worker);
                worker.post(new ServiceConnector(serviceClient, 0));
                return;
            }
            case 16: {
                BackgroundTracker backgroundTracker = (BackgroundTracker) this.target;
                ActivityLifecycleService lifecycleService = (ActivityLifecycleService) backgroundTracker.parent.service;
                // Every step below must run on the measurement worker thread; the checks enforce
                // that rather than switching threads.
                lifecycleService.checkWorkerThread();
                Host host = (Host) lifecycleService.host;
                MeasurementLog log = host.log;
                Context context = host.context;
                Host.ensureInitialized(log);
                log.info.log("Application going to the background");
                PersistedSettings settings = host.settings;
                Host.ensureCreated(settings);
                // The backgrounded flag is persisted before the in-memory inBackground flag is
                // set, both on the worker thread.
                settings.backgrounded.set(true);
                lifecycleService.checkWorkerThread();
                lifecycleService.inBackground = true;
                MeasurementConfig measurementConfig = host.config;
                // Unless session tracking is skipped, the handler gets the elapsed time with both
                // booleans false, and its delayed runner is cancelled.
                if (!measurementConfig.skipsSessionTracking()) {
                    long elapsedTime = backgroundTracker.elapsedTime;
                    PolicyHandler policyHandler = lifecycleService.policyHandler;
                    policyHandler.handle(elapsedTime, false, false);
                    ((DelayedRunner) policyHandler.runner).cancel();
                }
                long backgroundedAt = backgroundTracker.backgroundedAt;
                Host.ensureInitialized(log);
                log.debug.logValue(backgroundedAt, "Application backgrounded at: timestamp_millis");
                TriggerManager triggerManager = host.triggers;
                Host.ensureActive(triggerManager);
                triggerManager.checkWorkerThread();
                Host triggerHost = (Host) triggerManager.host;
                triggerManager.checkInitialized();
                // The client must be initialized and on the worker thread before it is asked
                // whether it is remote.
                MeasurementServiceClient serviceClient = triggerHost.getServiceClient();
                serviceClient.checkWorkerThread();
                serviceClient.checkInitialized();
                // A remote service older than version 242600 gets no app data refresh.
                boolean refreshAppData = true;
                if (serviceClient.isRemoteService()) {
                    MeasurementUtils remoteUtils = ((Host) serviceClient.host).utils;
                    Host.ensureCreated(remoteUtils);
                    if (remoteUtils.getServiceVersion() < 242600) {
                        refreshAppData = false;
                    }
                }
                if (refreshAppData) {
                    MeasurementServiceClient client = triggerHost.getServiceClient();
                    client.checkWorkerThread();
                    client.checkInitialized();
                    // Fresh app data, built with true, is sent to the service as a mode 2 call.
                    AppData appData = client.createAppData(true);
                    client.runOnService(new ServiceCall(client, appData, 2));
                }
                // With batch upload enabled, the minimum latency is 1000 ms when the package
                // matches the configured endpoint, and otherwise the per-package configured value;
                // it is logged and then passed to schedule.
                if (measurementConfig.isEnabled(null, MeasurementFlags.SGTM_BATCH_UPLOAD)) {
                    MeasurementUtils utils = host.utils;
                    Host.ensureCreated(utils);
                    long latency;
                    if (utils.matchesEndpoint(context.getPackageName(), measurementConfig.endpoint)) {
                        latency = 1000L;
                    } else {
                        latency = measurementConfig.getLong(context.getPackageName(), MeasurementFlags.UPLOAD_MIN_LATENCY);
                    }
                    Host.ensureInitialized(log);
                    log.verbose.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    Host.ensureReady(host.batchUploader);
                    host.batchUploader.schedule(latency);
                }
                return;
            }
            case 17: {
                // Each upload component is created, initialized and only then stored on the
                // controller, so initialize runs before the controller can hand it out.
                UploadController uploadController = (UploadController) this.target;
                uploadController.getWorker().checkWorkerThread();
                uploadController.callbacks = new ControllerCallbacks(uploadController);
                UploadStore uploadStore = new UploadStore(uploadController);
                uploadStore.initialize();
                uploadController.store = uploadStore;
                ConfigProvider configProvider = uploadController.configProvider;
                MeasurementConfig measurementConfig = uploadController.getConfig();
                // The provider must be non-null before the config takes it; a null one fails here,
                // before the later components are built.
                Preconditions.checkNotNull(configProvider);
                measurementConfig.configProvider = configProvider;
                UploadSettings uploadSettings = new UploadSettings(uploadController);
                uploadSettings.initialize();
                uploadController.settings = uploadSettings;
                ReceiverRegistry receiverRegistry = new ReceiverRegistry(uploadController);
                receiverRegistry.initialize();
                uploadController.registry = receiverRegistry;
                UploadQueue uploadQueue = new UploadQueue(uploadController, 1);
                uploadQueue.initialize();
                uploadController.queue = uploadQueue;
                UploadCache uploadCache = new UploadCache(uploadController);
                uploadCache.initialize();
                uploadController.cache = uploadCache;
                uploadController.scheduler = new UploadScheduler(uploadController);
                // A shortfall in initialized components is only logged; fullyInitialized is still
                // set to true just below.
                if (uploadController.initializedCount != uploadController.expectedCount) {
                    uploadController.getLog().error.logValues("Not all upload components initialized", uploadController.initializedCount, uploadController.expectedCount);
                }
                uploadController.fullyInitialized.set(true);
                uploadController.getLog().verbose.log("UploadController is now fully initialized");
                uploadController.getWorker().checkWorkerThread();
                UploadStore pruneStore = uploadController.store;
                UploadController.checkComponent(pruneStore);
                // Pruning runs before the trigger cleanup, both on the same store and on the
                // worker thread.
                pruneStore.prune();
                UploadStore triggerStore = uploadController.store;
                UploadController.checkComponent(triggerStore);
                triggerStore.checkWorkerThread();
                triggerStore.checkInitialized();
                if (triggerStore.isTriggerStoreEnabled()) {
                    Flag maxAge = MeasurementFlags.TRIGGER_URI_MAX_AGE;
                    // A max age of 0 turns the stale-trigger purge off.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = triggerStore.getDatabase();
                        Host host = (Host) triggerStore.host;
                        host.clock.getClass();
                        // abs removes rows too far from now in either direction, e.g. with now
                        // 10000 and max age 3000, rows at 6000 and 14000 go and a row at 8000
                        // stays.
                        int removed = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()),
                                String.valueOf(maxAge.get(null))});
                        if (removed > 0) {
                            MeasurementLog log = host.log;
                            Host.ensureInitialized(log);
                            log.verbose.logValue(removed, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored 0 means no first run time has been recorded yet, so it is set once to
                // the current time and kept on later runs.
                if (uploadController.settings.firstRunTime.get() == 0L) {
                    LongPreference firstRunTime = uploadController.settings.firstRunTime;
                    ((DefaultClock) uploadController.getClock()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                uploadController.updateUploadState();
                return;
            }
            case 18: {
                Host host = (Host) ((AppStartHolder) this.target).host;
                Host.ensureReady(host.batchUploader);
                // Schedules a batch upload with the configured upload delay flag as its argument.
                host.batchUploader.schedule((Long) MeasurementFlags.UPLOAD_DELAY.get(null));
                return;
            }
            case 19: {
                Host host = (Host) this.target;
                MeasurementUtils utils = host.utils;
                TriggerManager triggerManager = host.triggers;
                Host.ensureCreated(utils);
                utils.checkWorkerThread();
                // Only an eligibility value of exactly 1 starts a trigger; any other value just
                // logs a warning.
                if (utils.getTriggerEligibility() == 1L) {
                    Host.ensureActive(triggerManager);
                    triggerManager.checkWorkerThread();
                    TriggerTask pendingTrigger = triggerManager.pendingTrigger;
                    if (pendingTrigger != null) {
                        // Any pending trigger is cancelled before a new trigger runnable (mode 3)
                        // starts on its own thread.
                        pendingTrigger.cancel();
                    }
                    Host.ensureActive(triggerManager);
                    new Thread(new TriggerRunnable(triggerManager, 3)).start();
                } else {
                    MeasurementLog log = host.log;
                    Host.ensureInitialized(log);
                    log.warning.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 20: {
                ((f0_2) this.target).cancel(true);
                return;
            }
            case 21: {
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) this.target;
                // Clears both references so the cleaner no longer keeps either object reachable.
                referenceCleaner.reference = null;
                referenceCleaner.target = null;
                return;
            }
            case 22: {
                // Rethrows the stored exception wrapped in an unchecked RuntimeException, so it
                // escapes run on whatever thread runs this task.
                throw new RuntimeException((Exception) this.target);
            }
            case 23: {
                AndroidComposeView composeView = (AndroidComposeView) this.target;
                // Removes any other queued copy of this same runnable, so the event is resent once
                // per run.
                composeView.removeCallbacks(this);
                MotionEvent event = composeView.I1;
                // With no stored event there is nothing to resend and the branch ends.
                if (event != null) {
                    // A mouse event is not resent after hover exit or up; any other tool is not
                    // resent after up.
                    boolean wasMouseEvent = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    int actionMasked = event.getActionMasked();
                    if (wasMouseEvent ? actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP : actionMasked != MotionEvent.ACTION_UP) {
                        // Hover move and hover enter are resent as hover move; anything else is
                        // resent as move.
                        int action = actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_HOVER_MOVE;
                        composeView.H(event, action, composeView.J1, false);
                    }
                }
                return;
            }
            case 24: {
                com.google.firebase.messaging.z_2 messagingContext = (com.google.firebase.messaging.z_2) this.target;
                while (true) {
                    try {
                        while (true) {
                            // Never returns: remove blocks on the target's reference queue and
                            // each dequeued reference is passed to the target in turn.
                            messagingContext.r((ReferenceHolder) ((ReferenceQueue) messagingContext.d).remove());
                        }
                    } catch (InterruptedException e) {
                        // An InterruptedException sets the interrupt flag again, and the outer
                        // loop then calls remove once more.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 25: {
                WakeLockHolder wakeLock = (WakeLockHolder) this.target;
                synchronized (wakeLock.lock) {
                    // Releases only if the lock is still held when the timeout fires; the message
                    // carries the lock's tag.
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseHolders();
                        if (wakeLock.isHeld()) {
                            // If releasing the holders was not enough, the count is forced to 1 so
                            // the single release call below lets go of the lock.
                            wakeLock.refCount = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 26: {
                refreshIfStale();
                return;
            }
            case 27: {
                ScrollSession scrollSession2 = (ScrollSession) this.target;
                View view2 = scrollSession2.target;
                FlingScroller flingScroller3 = scrollSession2.scroller;
                if (scrollSession2.animating) {
                    // A pending reset restarts the ramp at the current animation time, with
                    // stopTime -1 for "not stopping" and lastUpdateTime equal to startTime so the
                    // first delta is computed from zero elapsed time.
                    if (scrollSession2.needsReset) {
                        scrollSession2.needsReset = false;
                        long internal = flingScroller3.startTime = AnimationUtils.currentAnimationTimeMillis();
                        flingScroller3.stopTime = -1L;
                        flingScroller3.lastUpdateTime = internal;
                        flingScroller3.stopValue = 0.5f;
                    }
                    // Scrolling stops once the ramp-down time after stopTime has passed, or as
                    // soon as shouldAnimate returns false.
                    if (flingScroller3.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > flingScroller3.stopTime + flingScroller3.rampDownDuration
                            || !scrollSession2.shouldAnimate()) {
                        scrollSession2.animating = false;
                    } else {
                        if (scrollSession2.needsCancel) {
                            scrollSession2.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is ACTION_CANCEL; it is sent once so the view ends its
                            // current touch gesture before programmatic scrolling starts.
                            MotionEvent motionEventObtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view2.onTouchEvent(motionEventObtain);
                            motionEventObtain.recycle();
                        }
                        // A lastUpdateTime of 0 means the scroller was never started, so no delta
                        // can be computed.
                        if (flingScroller3.lastUpdateTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float f = flingScroller3.getValueAt(now);
                        long elapsed = now - flingScroller3.lastUpdateTime;
                        flingScroller3.lastUpdateTime = now;
                        // The factor 4f - 4f squared is 0 at f = 0 or 1 and peaks at 1 when f =
                        // 0.5, e.g. 16 ms elapsed at f 0.5 with scale 10 scrolls by 160.
                        int delta = (int) (elapsed * (f * 4.0f + -4.0f * f * f) * flingScroller3.deltaScale);
                        scrollSession2.listView.scrollListBy(delta);
                        WeakHashMap viewState = ViewCompatHelper2.viewState;
                        // Reposts itself for the next animation frame, so scrolling continues
                        // until the stop check above clears animating.
                        view2.postOnAnimation(this);
                    }
                }
                return;
            }
            case 28: {
                PaymentValidationFragment paymentValidationFragment = (PaymentValidationFragment) this.target;
                // Starts the fragment's postponed enter transition.
                paymentValidationFragment.startPostponedEnterTransition();
                return;
            }
            default: {
                CancellationHandler cancellationHandler = (CancellationHandler) this.target;
                // The listener is read and called under the handler's lock; with no listener set,
                // nothing happens.
                synchronized (cancellationHandler.lock) {
                    OnCanceledListener onCanceledListeners2 = (OnCanceledListener) cancellationHandler.listener;
                    if (onCanceledListeners2 != null) {
                        onCanceledListeners2.onCanceled();
                    }
                }
                return;
            }
        }
    }

}
