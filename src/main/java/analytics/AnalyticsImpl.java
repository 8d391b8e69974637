/*
 * Implements the measurement calls on a MeasurementHost and its EventManager. Logging and
 * parameter calls stamp a clock time and go straight to the EventManager, ad exposure calls go to
 * the host's ExposureTracker, and screen queries read the ScreenTracker's current screen. Property
 * queries refuse to run on the main thread or the analytics worker thread. From any other thread
 * they post a task to the host's dispatcher, block until it fills an AtomicReference or the wait
 * ends, and turn the resulting list into a list or map. Components are checked through
 * MeasurementHost's static checks before use.
 */
package analytics;

import android.os.Bundle;
import android.os.SystemClock;

import app.codec.SharedHelper;
import app.collection.ArrayMap2;
import app.ui2.DispatchRunnable;
import app.util.Diagnostics;
import app.util.EventManager;
import app.util.ExposureTracker;
import app.util.ListUtils;
import app.util.Logger2;
import app.util.MeasurementDispatcher;
import app.util.MeasurementHost;
import app.util.ScreenInfo;
import screen.tracking.ScreenTracker;
import app.util.UserPropertiesFetchTask;
import app.util.UserPropertiesTask;
import app.util.UserPropertyEntry;

import common.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsImpl extends AnalyticsBase {
    /**
     * Source of the dispatcher, diagnostics, trackers and limits used below; eventManager is taken
     * from it once, in the constructor.
     */
    public final MeasurementHost host;
    public final EventManager eventManager;

    /**
     * Fails fast if the host is null or its EventManager does not pass checkInitialized, so later
     * calls can use the cached eventManager without re-checking it.
     */
    public AnalyticsImpl(MeasurementHost measurementHost) {
        Preconditions.checkNotNull(measurementHost);
        this.host = measurementHost;
        EventManager eventManager = measurementHost.eventManager;
        MeasurementHost.checkInitialized(eventManager);
        this.eventManager = eventManager;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        EventManager eventManager = this.eventManager;
        ((MeasurementHost) eventManager.host).clock.getClass();
        // The clock.getClass() before this throws a NullPointerException if the host has no clock,
        // even though the time itself comes from System.currentTimeMillis.
        eventManager.setDefaultEventParameters(bundle, System.currentTimeMillis());
    }

    @Override
    public final void beginAdUnitExposure(String str) {
        MeasurementHost measurementHost = this.host;
        ExposureTracker exposureTracker = measurementHost.exposureTracker;
        MeasurementHost.checkActive(exposureTracker);
        measurementHost.clock.getClass();
        // Exposure uses SystemClock.elapsedRealtime, time since boot that does not jump when the
        // wall clock is changed, unlike the currentTimeMillis stamps on events.
        exposureTracker.beginAdUnitExposure(SystemClock.elapsedRealtime(), str);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        EventManager eventManager = this.eventManager;
        ((MeasurementHost) eventManager.host).clock.getClass();
        // Logged with the current wall-clock time and both boolean flags true.
        eventManager.logEvent(str, str2, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void endAdUnitExposure(String str) {
        MeasurementHost measurementHost = this.host;
        ExposureTracker exposureTracker = measurementHost.exposureTracker;
        MeasurementHost.checkActive(exposureTracker);
        measurementHost.clock.getClass();
        exposureTracker.endAdUnitExposure(SystemClock.elapsedRealtime(), str);
    }

    @Override
    public final void setUserProperty(String str, String str2, Bundle bundle) {
        // Reads eventManager from the host again and re-checks initialization instead of using the
        // cached field.
        EventManager eventManager = this.host.eventManager;
        MeasurementHost.checkInitialized(eventManager);
        eventManager.setUserProperty(str, str2, bundle);
    }

    @Override
    public final void registerEventInterceptor(api.ApiCaller apiCaller) {
        this.eventManager.registerEventInterceptor(apiCaller);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        EventManager eventManager = this.eventManager;
        MeasurementHost realEvent = (MeasurementHost) eventManager.host;
        MeasurementDispatcher interceptor = realEvent.dispatcher;
        Diagnostics delegate = realEvent.diagnostics;
        MeasurementHost.checkAvailable(interceptor);
        // Both thread checks return an empty list with a warning instead of blocking; the query
        // waits on the dispatcher, so it must come from some other background thread.
        if (interceptor.isWorkerThread()) {
            MeasurementHost.checkAvailable(delegate);
            delegate.warnLog.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }
        if (SharedHelper.isMainThread()) {
            MeasurementHost.checkAvailable(delegate);
            delegate.warnLog.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        AtomicReference atomicReference = new AtomicReference();
        MeasurementDispatcher eventManager2 = realEvent.dispatcher;
        MeasurementHost.checkAvailable(eventManager2);
        DispatchRunnable task = new DispatchRunnable(eventManager, atomicReference, str, str2);
        // Blocks until DispatchRunnable stores its result in atomicReference or the 5000 wait
        // limit passes.
        eventManager2.runSynchronously(atomicReference, 5000, "get conditional user properties", task);
        List list = (List) atomicReference.get();
        // A null reference after the wait means no result arrived, which is logged as a timeout;
        // an empty list is returned so callers never get null.
        if (list == null) {
            MeasurementHost.checkAvailable(delegate);
            delegate.warnLog.logValue(null, "Timed out waiting for get conditional user properties");
            return new ArrayList();
        }
        return ListUtils.convertList(list);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        EventManager eventManager = this.eventManager;
        eventManager.getClass();
        // Only the name is validated; any non-empty name yields the same fixed limit of 25, and an
        // empty one fails the precondition.
        Preconditions.checkNotEmpty(str);
        MeasurementHost measurementHost = (MeasurementHost) eventManager.host;
        measurementHost.getClass();
        return 25;
    }

    @Override
    public final void unregisterEventInterceptor(events.EventInterceptor eventInterceptor) {
        this.eventManager.unregisterEventInterceptor(eventInterceptor);
    }

    @Override
    public final void logEventWithTimestamp(long j, Bundle bundle, String str, String str2) {
        // Unlike logEvent, the caller supplies the timestamp, and the fifth argument is false.
        this.eventManager.logEvent(str, str2, bundle, true, false, j);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        EventManager events = this.eventManager;
        MeasurementHost measurementHost = (MeasurementHost) events.host;
        MeasurementDispatcher eventManager = measurementHost.dispatcher;
        Diagnostics interceptor = measurementHost.diagnostics;
        MeasurementHost.checkAvailable(eventManager);
        // Same thread rules and timeout handling as getConditionalUserProperties, but each refusal
        // returns the shared empty map.
        if (eventManager.isWorkerThread()) {
            MeasurementHost.checkAvailable(interceptor);
            interceptor.warnLog.log("Cannot get user properties from analytics worker thread");
            return Collections.EMPTY_MAP;
        }
        if (SharedHelper.isMainThread()) {
            MeasurementHost.checkAvailable(interceptor);
            interceptor.warnLog.log("Cannot get user properties from main thread");
            return Collections.EMPTY_MAP;
        }
        AtomicReference atomicReference = new AtomicReference();
        MeasurementDispatcher dispatcher = measurementHost.dispatcher;
        MeasurementHost.checkAvailable(dispatcher);
        UserPropertiesTask task = new UserPropertiesTask(events, atomicReference, str, str2, z);
        dispatcher.runSynchronously(atomicReference, 5000, "get user properties", task);
        List list = (List) atomicReference.get();
        if (list == null) {
            MeasurementHost.checkAvailable(interceptor);
            interceptor.warnLog.logValue(Boolean.valueOf(z), "Timed out waiting for handle get user properties, includeInternal");
            return Collections.EMPTY_MAP;
        }
        // Entries whose getValue is null are skipped, so for [(a, 1), (b, null)] the map holds
        // only a=1; the map is sized for the whole list.
        ArrayMap2 result = new ArrayMap2(list.size());
        for (UserPropertyEntry next : (List<UserPropertyEntry>) list) {
            Object value = next.getValue();
            if (value != null) {
                result.put(next.name, value);
            }
        }
        return result;
    }

    @Override
    public final Map getAllUserProperties() {
        EventManager eventManager = this.eventManager;
        // checkState runs first, before any logging or thread checks.
        eventManager.checkState();
        MeasurementHost measurementHost = (MeasurementHost) eventManager.host;
        Diagnostics delegate = measurementHost.diagnostics;
        MeasurementHost.checkAvailable(delegate);
        Logger2 logger2 = delegate.warnLog;
        delegate.verboseLog.log("Getting user properties (FE)");
        MeasurementDispatcher delegate2 = measurementHost.dispatcher;
        MeasurementHost.checkAvailable(delegate2);
        // list starts empty, so the worker-thread branch, which only logs, still produces an empty
        // map below.
        List list = Collections.EMPTY_LIST;
        if (!delegate2.isWorkerThread()) {
            if (SharedHelper.isMainThread()) {
                MeasurementHost.checkAvailable(delegate);
                logger2.log("Cannot get all user properties from main thread");
                list = Collections.EMPTY_LIST;
            } else {
                AtomicReference reference = new AtomicReference();
                MeasurementHost.checkAvailable(delegate2);
                // The fetch task writes its list into reference; the timeout log records
                // includeInternal as true for this call.
                UserPropertiesFetchTask task = new UserPropertiesFetchTask(eventManager, reference, 1);
                delegate2.runSynchronously(reference, 5000, "get user properties", task);
                List fetched = (List) reference.get();
                if (fetched == null) {
                    MeasurementHost.checkAvailable(delegate);
                    logger2.logValue(Boolean.TRUE, "Timed out waiting for get user properties, includeInternal");
                    list = Collections.EMPTY_LIST;
                } else {
                    list = fetched;
                }
            }
        } else {
            MeasurementHost.checkAvailable(delegate);
            logger2.log("Cannot get all user properties from analytics worker thread");
        }
        // Same null-value filtering as getUserProperties; every refused or timed-out path yields
        // an empty map here.
        ArrayMap2 result = new ArrayMap2(list.size());
        for (UserPropertyEntry next : (List<UserPropertyEntry>) list) {
            Object value = next.getValue();
            if (value != null) {
                result.put(next.name, value);
            }
        }
        return result;
    }

    @Override
    public final String getCurrentScreenName() {
        EventManager eventManager = this.eventManager;
        ScreenTracker screenTracker = ((MeasurementHost) eventManager.host).screenTracker;
        MeasurementHost.checkInitialized(screenTracker);
        ScreenInfo screenInfo = screenTracker.currentScreen;
        // Null when the tracker holds no current screen.
        if (screenInfo != null) {
            return screenInfo.screenName;
        }
        return null;
    }

    @Override
    public final String getCurrentScreenClass() {
        EventManager eventManager = this.eventManager;
        ScreenTracker screenTracker = ((MeasurementHost) eventManager.host).screenTracker;
        MeasurementHost.checkInitialized(screenTracker);
        ScreenInfo screenInfo = screenTracker.currentScreen;
        if (screenInfo != null) {
            // Same null case as getCurrentScreenName.
            return screenInfo.screenClass;
        }
        return null;
    }

    @Override
    public final String getAppInstanceId() {
        // Returns the reference's current value directly, without going through the dispatcher.
        return (String) this.eventManager.appInstanceIdRef.get();
    }

    @Override
    public final String getAppIdOrNull() {
        return this.eventManager.getAppIdOrNull();
    }

    @Override
    public final long getMaxEventParams() {
        ListUtils listUtils = this.host.listUtils;
        // checkPresent guards the host's ListUtils before the event-parameter limit is read from
        // it.
        MeasurementHost.checkPresent(listUtils);
        return listUtils.getMaxEventParams();
    }
}
