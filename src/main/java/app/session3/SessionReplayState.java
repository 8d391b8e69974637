/*
 * Keeps process-wide session replay state in statics. These are the running replay in current plus
 * a logger, preferences, clock and pending event list, all created once when the class loads.
 * Loading fails unless ServiceLocator.instance already holds a store. Each instance ties a session
 * handle, an event sink and a core object together.
 */
package app.session3;

import app.api.ApiCaller;
import app.camera.DependencyHub;
import app.constraints.ConstraintControllers;
import app.di7.ServiceLocator;
import app.dispatch6.TaggedHolder;
import app.logging.TaggedLogger;
import app.privacy.PreferenceKeys;
import app.sessionstore.SessionStore;
import app.threading.ThreadPolicy;
import app.time.SystemClock;
import app.ui.state.ChangeListener;
import tagmanager.DrawContext;

import java.util.ArrayList;

/**
 * Holds the state of the running session replay.
 */
public final class SessionReplayState {
    /**
     * Null when no replay is running; SessionReplayFactory.stopSessionReplay sets it back to null
     * after notifying the core.
     */
    public static SessionReplayState current;
    public static DependencyHub sessionConfig;
    public static TaggedHolder listener;
    public static final DrawContext preferences;
    public static final TaggedLogger logger;
    public static final boolean enabled;
    public static final ConstraintControllers clock;
    /**
     * Shared list that SessionReplayFactory.stopSessionReplay clears when it stops a current
     * replay.
     */
    public static final ArrayList pendingEvents;

    public final ApiCaller sessionHandle;
    public final ThreadPolicy eventSink;
    /**
     * Typed Object but set only from a ChangeListener argument, which the stop path relies on when
     * it casts it back.
     */
    public final Object sessionCore;

    static {
        ServiceLocator locator = ServiceLocator.instance;
        PreferenceKeys store;
        // The assignment inside the condition reads the store once. A null locator or store aborts
        // class initialization, so every later use of this class also fails, with
        // NoClassDefFoundError.
        if (locator == null || (store = locator.store) == null) {
            throw new IllegalStateException("PreferencesStore should not be null!");
        }

        preferences = new DrawContext(store);
        logger = new TaggedLogger("SessionReplay");
        enabled = true;
        clock = new ConstraintControllers(1);
        pendingEvents = new ArrayList();
    }

    public SessionReplayState(ApiCaller sessionHandle, SystemClock systemClock, SessionStore sessionStore, ThreadPolicy eventSink, ChangeListener sessionCore) {
        this.sessionHandle = sessionHandle;
        this.eventSink = eventSink;
        this.sessionCore = sessionCore;
    }
}
