/*
 * Builds the two session replay recorder variants and stops a running replay. Both factory methods
 * fetch the ServiceLocator for the application and the clock shared through SessionReplayState.
 * From these they derive a screen capture helper, a clock adapter, a second DrawContext, a
 * dispatcher and a task holder, then pass them with the caller's arguments to the recorder
 * constructor. createRecorder also wires a PendingEventsDispatcher that uses a main-looper
 * Handler, plus a SessionBuilder. stopSessionReplay works on the static state in
 * SessionReplayState: it notifies and clears the current replay, logs the reason and empties the
 * pending events.
 */
package app.session3;

import app.capture.ScreenCaptureHelper;
import app.camera.DependencyHub;
import app.clock.ClockAdapter;
import app.compose.screens.MultiTaskHolder;
import app.constraints.ConstraintControllers;
import app.dispatch6.MultiHolder;
import app.dispatch6.TaggedHolder;
import app.lifecycle3.ViewUtils2;
import app.logging.TaggedLogger;
import app.network3.ConnectionInfo;
import app.preconditions.Preconditions;
import app.privacy.PreferenceKeys;
import app.replay.PendingEventsDispatcher;
import app.replay.SessionBuilder;
import app.replayoptions.ReplayOptions;
import app.replaypolicy.PolicyHandler;
import app.replaypolicy.SessionParams;
import app.sessionstorage.SessionStorage;
import app.switchmap.SessionDispatcher;
import app.threading.ThreadPolicy;
import app.ui.state.ChangeListener;
import app.ui.state.LiteRecorder;
import app.ui.state.SessionRecorder;
import app.ui3.ClientModeUtils;
import app.ui3.RoomSupportKt;
import app.util.AppEvents;
import app.di7.ServiceLocator;
import crashlog.Registry;
import tagmanager.DrawContext;
import com.google.common.reflect.h0_2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.solraren.android.survey.SurveyModule;

import java.util.List;

/**
 * Creates the session replay recorders and stops a running session replay.
 */
public abstract class SessionReplayFactory {

    /**
     * Returns a new SessionRecorder on every call and caches nothing, so two calls build two
     * separate sets of helpers. Those sets share only the static clock and whatever the
     * ServiceLocator hands out.
     */
    public static SessionRecorder createRecorder(int recorderMode, ConnectionInfo connectionInfo, Application application, DrawContext preferences, AppEvents appEvents, ThreadPolicy threadPolicy, DependencyHub dependencyHub,
                                     List list, TaggedHolder listener, ReplayOptions replayOptions, ViewUtils2 viewUtils) {

        ServiceLocator serviceLocator = ServiceLocator.Companion.getInstance(application);
        // Reading this field initializes SessionReplayState on first use. That fails with an
        // ExceptionInInitializerError if ServiceLocator.instance or its store is null at that
        // moment.
        ConstraintControllers clock = SessionReplayState.clock;

        ScreenCaptureHelper screenCaptureHelper = new ScreenCaptureHelper(connectionInfo, clock);
        ClockAdapter looperAdapter = new ClockAdapter(clock);

        PreferenceKeys store = serviceLocator.store;
        // This DrawContext is built over the locator's store and the clock, separate from the
        // caller's preferences. The recorder receives both.
        DrawContext sessionPreferences = new DrawContext(clock, store);

        // The PolicyHandler gets a Handler bound to the main looper, so anything it posts through
        // that Handler runs on the UI thread whichever thread calls this factory.
        PendingEventsDispatcher pendingEventsDispatcher = new PendingEventsDispatcher(viewUtils,
                new PolicyHandler(viewUtils, new Handler(Looper.getMainLooper()), 50L), new MultiHolder(serviceLocator.localStore, 9), clock);
        SessionBuilder sessionBuilder = new SessionBuilder(application, null, null, clock);
        TaggedLogger logger = Registry.logger;
        h0_2 clientModeProcessor = ClientModeUtils.getInstance(application).processor;
        LifecycleOwner lifecycle = ProcessLifecycleOwner.Companion.get();
        SessionDispatcher sessionDispatcher = new SessionDispatcher(store, serviceLocator.sync, connectionInfo, screenCaptureHelper);
        MultiTaskHolder multiTaskHolder = new MultiTaskHolder(appEvents, 29);

        // Argument order must match the SessionRecorder constructor. preferences and
        // sessionPreferences are both DrawContext, so swapping them would still compile.
        return new SessionRecorder(application, dependencyHub, recorderMode, preferences, connectionInfo, lifecycle, listener, new SessionStorage(store), sessionDispatcher, multiTaskHolder,
                looperAdapter, sessionBuilder, clock, list, replayOptions, sessionPreferences, pendingEventsDispatcher, threadPolicy, clientModeProcessor);
    }

    /**
     * Uses the same wiring as createRecorder but omits the pending events dispatcher and session
     * builder and adds the caller's SessionParams.
     */
    public static LiteRecorder createLiteRecorder(int recorderMode, ConnectionInfo connectionInfo, Application application, SessionParams sessionParams, DrawContext preferences, AppEvents appEvents, ThreadPolicy threadPolicy, DependencyHub dependencyHub,
                                 List list, TaggedHolder listener, ReplayOptions replayOptions) {
        ServiceLocator serviceLocator = ServiceLocator.Companion.getInstance(application);
        ConstraintControllers clock = SessionReplayState.clock;

        ScreenCaptureHelper screenCaptureHelper = new ScreenCaptureHelper(connectionInfo, clock);
        ClockAdapter looperAdapter = new ClockAdapter(clock);

        PreferenceKeys store = serviceLocator.store;
        DrawContext sessionPreferences = new DrawContext(clock, store);

        TaggedLogger logger = Registry.logger;
        h0_2 clientModeProcessor = ClientModeUtils.getInstance(application).processor;
        LifecycleOwner lifecycle = ProcessLifecycleOwner.Companion.get();
        SessionDispatcher sessionDispatcher = new SessionDispatcher(store, serviceLocator.sync, connectionInfo, screenCaptureHelper);
        MultiTaskHolder multiTaskHolder = new MultiTaskHolder(appEvents, 29);

        // The LiteRecorder constructor takes its arguments in a different order from
        // SessionRecorder, for example listener third and recorderMode fifth. Lists can't be
        // copied between the two calls.
        return new LiteRecorder(
                application,
                dependencyHub,
                listener,
                preferences,
                recorderMode,
                connectionInfo,
                sessionParams,
                lifecycle,
                sessionDispatcher,
                multiTaskHolder,
                clock,
                list,
                replayOptions,
                sessionPreferences,
                looperAdapter,
                new SessionStorage(store),
                threadPolicy,
                clientModeProcessor
        );
    }


    /**
     * Stops the current replay, if one exists, for a numeric reason; reasons 1 to 10 have names in
     * the log. Exceptions thrown while stopping are caught and reported instead of propagating.
     */
    public static void stopSessionReplay(int reason) {
        Preconditions.checkParameter(reason, "reason");
        try {
            SessionReplayState currentSessionReplay = SessionReplayState.current;
            // With no current replay the static state is left as it is and only the SurveyModule
            // call below runs. A second call therefore skips the notification and the log.
            if (currentSessionReplay != null) {
                ((ChangeListener) currentSessionReplay.sessionCore).onIndexChanged(reason);
                SessionReplayState.current = null;

                // Reason 1 logs the plain message; any other reason appends its name. For example,
                // 3 logs "Session Replay stopped: PERFORMANCE_IMPACT".
                if (reason == 1) {
                    SessionReplayState.logger.info("Session Replay stopped");
                } else {
                    TaggedLogger stopLogger = SessionReplayState.logger;
                    String stopReason;
                    switch (reason) {
                        case 1:
                            stopReason = "STOP_REASON_UNSPECIFIED";
                            break;
                        case 2:
                            stopReason = "MEMORY_EXCEEDED";
                            break;
                        case 3:
                            stopReason = "PERFORMANCE_IMPACT";
                            break;
                        case 4:
                            stopReason = "MISSING_SCREENVIEW";
                            break;
                        case 5:
                            stopReason = "OPT_OUT";
                            break;
                        case 6:
                            stopReason = "TRACKING_PAUSED";
                            break;
                        case 7:
                            stopReason = "TRACKING_DISABLED";
                            break;
                        case 8:
                            stopReason = "AUTOSTART_DISABLED";
                            break;
                        case 9:
                            stopReason = "APP_VERSION_BLOCKED";
                            break;
                        case 10:
                            stopReason = "CONDITIONS_NOT_FULLFILLED";
                            break;
                        default:
                            throw null;
                    }
                    stopLogger.info("Session Replay stopped: " + stopReason);
                }

                // Pending events are discarded only when a replay was actually stopped, and only
                // after logging.
                SessionReplayState.pendingEvents.clear();
            }

            // Runs whether or not a replay was current.
            SurveyModule.b.i();
        } catch (Exception e) {
            // If onIndexChanged throws, the later steps are skipped, so current stays set and the
            // pending events are kept.
            RoomSupportKt.reportError(SessionReplayState.logger, "Something went wrong. Session Replay couldn't be stopped.", e);
        }
    }
}
