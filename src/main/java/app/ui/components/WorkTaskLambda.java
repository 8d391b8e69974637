/*
 * Runs one of twelve actions when invoked with no arguments, chosen by kind. These include
 * launching coroutines, restarting an animation, reading a State after activating a context, and
 * moving a work item to a foreground service. Others set sheet animation specs, route a vehicle
 * choice or forward to three static helpers. Typed constructors set kinds 1, 6, 7, 9 and 11, and
 * the five-argument constructor takes kind from the caller for the rest. The four Object fields
 * are shared slots whose types change with kind, so each branch casts them back before use.
 */
package app.ui.components;

import androidx.compose.runtime.State;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import app.ui3.PodDetailsKt;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import common.lambdas.AnimationResult;
import common.lambdas.AnimationScope;
import common.lambdas.AnimationSpec;
import common.lambdas.TargetAnimation;
import common.lambdas.ValueAnimationSpec;

import contexts.LocalContext;
import contexts.LocalContextImpl;

import workutils.ForegroundUpdater;
import workutils.WakeLocks;

import workprocessing.Processor;
import workprocessing.WorkerWrapper;

import workforeground.ForegroundIntents;

import app.work.core.ForegroundInfo;
import app.work.core.HashUtils;
import app.work.core.WorkLogger;

import app.dispatch6.WorkSpec;
import app.dispatch6.WorkGenerationalId;

import app.booking.SuspendDispatchLambda;

import app.coroutines2.MultiSuspendLambda;

import app.animation5.DraggableAnchors;

import app.coroutines4.BottomSheetController;
import app.coroutines4.MutexRequestRunner;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import app.text.segment.ClipboardHelper;


import app.coroutine.tasks.HomeSuspendWorker;

import app.engagement.VehiclesState;
import app.engagement.DataStoreViewModel;
import app.engagement.NavigateToVehicleAdding;

import payment.vehicle.ProductOfferViewModel;

import app.bottomsheet.BottomSheetUtils;

import app.compose.DispatchingFunction1;

import requests.RunnerRequestLambda;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

public final class WorkTaskLambda implements Function0 {
    public final int kind;
    /**
     * The slots scope, payload, extra and action hold different types per kind. For example, extra
     * is a BottomSheetController for kinds 0, 6 and 7, a String for kind 8 and a SheetState for
     * kind 11.
     */
    public final Object scope;
    public final Object payload;
    public final Object extra;
    public final Object action;

    /**
     * Kind 9: the scope, helper, string and callback are handed together to one launched
     * HomeSuspendWorker.
     */
    public WorkTaskLambda(CoroutineScope scope, ClipboardHelper payload, String extra, Function0 action) {
        this.kind = 9;
        this.scope = scope;
        this.payload = payload;
        this.extra = extra;
        this.action = action;
    }

    /**
     * The caller must pass objects whose types match the casts of the chosen kind, or invoke
     * throws ClassCastException.
     */
    public WorkTaskLambda(Object action, Object scope, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.action = action;
        this.scope = scope;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Kind 1 keeps the context, a callback, a State holding a Double, and the Function1 that
     * receives that Double.
     */
    public WorkTaskLambda(LocalContext scope, Function0 action, State extra, Function1 payload) {
        this.kind = 1;
        this.scope = scope;
        this.action = action;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Kind 6 decides between two ways of moving the sheet, based on its current value and anchors.
     */
    public WorkTaskLambda(BottomSheetController extra, CoroutineScope scope, AnimationScope payload, Function0 action) {
        this.kind = 6;
        this.extra = extra;
        this.scope = scope;
        this.payload = payload;
        this.action = action;
    }

    /**
     * Kind 7 only copies three animation specs onto the controller.
     */
    public WorkTaskLambda(BottomSheetController extra, AnimationSpec action, AnimationSpec scope, AnimationSpec payload) {
        this.kind = 7;
        this.extra = extra;
        this.action = action;
        this.scope = scope;
        this.payload = payload;
    }

    /**
     * Kind 11 chooses between expanding the sheet and sending a navigation event.
     */
    public WorkTaskLambda(VehiclesState action, ProductOfferViewModel payload, SheetState extra, CoroutineScope scope) {
        this.kind = 11;
        this.action = action;
        this.payload = payload;
        this.extra = extra;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function0 action = (Function0) this.action;
                CoroutineScope scope = (CoroutineScope) this.scope;
                Function1 payload = (Function1) this.payload;
                BottomSheetController extra = (BottomSheetController) this.extra;
                // The launch happens only when action returns true; false ends the call without
                // starting a coroutine.
                if (((Boolean) action.invoke()).booleanValue()) {
                    CoroutineLauncher.launch(scope, null, null, new SuspendDispatchLambda(payload, extra, null, 28), 3);
                }
                return Unit.INSTANCE;
            case 1:
                LocalContext scope2 = (LocalContext) this.scope;
                Function0 action2 = (Function0) this.action;
                State extra2 = (State) this.extra;
                Function1 payload2 = (Function1) this.payload;
                ((LocalContextImpl) scope2).setActive(true);
                action2.invoke();
                Number value = (Double) extra2.getValue();
                // A null Double skips payload, so payload only ever receives a number.
                if (value != null) {
                    payload2.invoke(value.doubleValue());
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 3 and 10 return a static helper's result directly instead of Unit.
                return Braze.z1((Braze) this.action, (String) this.scope, (BrazeProperties) this.payload, (BrazeProperties) this.extra);
            case 3:
                return Braze.H0((String) this.action, (Braze) this.scope, (String) this.payload, (String) this.extra);
            case 4:
                Number action4 = (Number) this.action;
                AnimationResult scope4 = (AnimationResult) this.scope;
                Number payload4 = (Number) this.payload;
                ValueAnimationSpec extra4 = (ValueAnimationSpec) this.extra;
                // Restart the animation only when one of the bounds changed.
                if (!action4.equals(scope4.initialValue) || !payload4.equals(scope4.targetValue)) {
                    scope4.initialValue = action4;
                    scope4.targetValue = payload4;
                    scope4.animation = new TargetAnimation(extra4, scope4.typeConverter, action4, payload4, null);
                    // Together, refreshNeeded true, finished false and startPending true mark the
                    // new animation as not done and due to start.
                    scope4.transition.refreshNeeded.setValue(Boolean.TRUE);
                    scope4.finished = false;
                    scope4.startPending = true;
                }
                return Unit.INSTANCE;
            case 5:
                ForegroundUpdater action5 = (ForegroundUpdater) this.action;
                UUID scope5 = (UUID) this.scope;
                ForegroundInfo payload5 = (ForegroundInfo) this.payload;
                Context extra5 = (Context) this.extra;
                // The WorkSpec is looked up by the UUID's string form.
                String idString = scope5.toString();
                WorkSpec workSpec = action5.workSpecDao.getWorkSpec(idString);
                // A missing or finished WorkSpec stops the call with an exception before any
                // foreground change or notification.
                if (workSpec == null || HashUtils.isFinished(workSpec.state)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                Processor processor = action5.processor;
                // Move the running worker to the foreground service, then post its notification.
                synchronized (processor.lock) {
                    WorkLogger.getInstance().info(Processor.TAG, "Moving WorkSpec (" + idString + ") to the foreground");
                    // The move out of enqueuedWorkers and into foregroundWorkers happens under
                    // processor.lock, so other code holding that lock never sees it half done.
                    WorkerWrapper workerWrapper = (WorkerWrapper) processor.enqueuedWorkers.remove(idString);
                    // A worker absent from enqueuedWorkers is left alone, and only the
                    // notification Intent below is still sent.
                    if (workerWrapper != null) {
                        // The wake lock is created and acquired only when none is held yet, then
                        // reused while it stays non-null.
                        if (processor.wakeLock == null) {
                            (processor.wakeLock = WakeLocks.newWakeLock(processor.context, "ProcessorForegroundLck")).acquire();
                        }
                        processor.foregroundWorkers.put(idString, workerWrapper);
                        Intent intent = ForegroundIntents.createStartForegroundIntent(processor.context, PodDetailsKt.toSummary(workerWrapper.workSpec), payload5);
                        processor.context.startForegroundService(intent);
                    }
                }
                // This Intent is sent after the lock is released, even when no worker was moved.
                // It carries the notification, its id and service type, and the WorkSpec id with
                // its generation.
                WorkGenerationalId generationalId = PodDetailsKt.toSummary(workSpec);
                String tag = ForegroundIntents.TAG;
                Intent intent2 = new Intent(extra5, SystemForegroundService.class);
                intent2.setAction("ACTION_NOTIFY");
                intent2.putExtra("KEY_NOTIFICATION_ID", payload5.notificationId);
                intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", payload5.foregroundServiceType);
                intent2.putExtra("KEY_NOTIFICATION", payload5.notification);
                intent2.putExtra("KEY_WORKSPEC_ID", generationalId.getWorkSpecId());
                intent2.putExtra("KEY_GENERATION", generationalId.getGeneration());
                extra5.startService(intent2);
                // Returns null rather than Unit.
                return null;
            case 6:
                BottomSheetController extra6 = (BottomSheetController) this.extra;
                CoroutineScope scope6 = (CoroutineScope) this.scope;
                AnimationScope payload6 = (AnimationScope) this.payload;
                Function0 action6 = (Function0) this.action;
                // The partial-expand path runs only when the sheet is Expanded and its anchors
                // include PartiallyExpanded. It starts two coroutines and returns without handing
                // action to any coroutine.
                if (extra6.currentState() == SheetValue.Expanded) {
                    DraggableAnchors h = extra6.draggableState.getAnchors();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    if (h.anchors.containsKey(partiallyExpanded)) {
                        CoroutineLauncher.launch(scope6, null, null, new MultiSuspendLambda(payload6, null, 29), 3);
                        CoroutineLauncher.launch(scope6, null, null, new BottomSheetActionLambda(extra6, null, 1), 3);
                        return Unit.INSTANCE;
                    }
                }
                // Otherwise one coroutine starts, and action is wrapped in a DispatchingFunction1
                // registered on its Job. The handler runs once that coroutine completes or is
                // cancelled.
                CoroutineLauncher.launch(scope6, null, null, new BottomSheetActionLambda(extra6, null, 2), 3).invokeOnCompletion(new DispatchingFunction1(16, action6));
                return Unit.INSTANCE;
            case 7:
                BottomSheetController extra7 = (BottomSheetController) this.extra;
                AnimationSpec action7 = (AnimationSpec) this.action;
                AnimationSpec scope7 = (AnimationSpec) this.scope;
                AnimationSpec payload7 = (AnimationSpec) this.payload;
                // The three specs are stored on the controller; StateGetterLambda's non-zero kind
                // reads hideSpec back.
                extra7.expandSpec = action7;
                extra7.partialExpandSpec = scope7;
                extra7.hideSpec = payload7;
                return Unit.INSTANCE;
            case 8:
                Function0 action8 = (Function0) this.action;
                CoroutineScope scope8 = (CoroutineScope) this.scope;
                MutexRequestRunner payload8 = (MutexRequestRunner) this.payload;
                String extra8 = (String) this.extra;
                // action runs synchronously before the request coroutine is launched.
                action8.invoke();
                CoroutineLauncher.launch(scope8, null, null, new RunnerRequestLambda(payload8, extra8, null, 17), 3);
                return Unit.INSTANCE;
            case 9:
                CoroutineScope scope9 = (CoroutineScope) this.scope;
                ClipboardHelper payload9 = (ClipboardHelper) this.payload;
                String extra9 = (String) this.extra;
                Function0 action9 = (Function0) this.action;
                CoroutineLauncher.launch(scope9, null, null, new HomeSuspendWorker(payload9, extra9, action9, null, 20), 3);
                return Unit.INSTANCE;
            case 10:
                // Kind 10 forwards the three strings and the instance to a static helper and
                // returns its result.
                return com.braze.managers.g0.a((String) this.action, (String) this.scope, (String) this.payload, (com.braze.managers.g0) this.extra);
            // Kind 11 and any kind not matched above land here; the casts expect a VehiclesState,
            // ProductOfferViewModel, SheetState and CoroutineScope.
            default:
                VehiclesState action11 = (VehiclesState) this.action;
                ProductOfferViewModel payload11 = (ProductOfferViewModel) this.payload;
                SheetState extra11 = (SheetState) this.extra;
                CoroutineScope scope11 = (CoroutineScope) this.scope;
                // With a chosen vehicle the sheet is synced to expanded. Without one, a
                // NavigateToVehicleAdding event goes to the view model's eventChannel through
                // trySend, which returns at once without suspending.
                if (action11.getChosenVehicle() != null) {
                    BottomSheetUtils.startStateSyncExpanded(extra11, scope11);
                } else {
                    ((DataStoreViewModel) payload11.args).eventChannel.trySend(NavigateToVehicleAdding.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
