/*
 * Adds a replay event to the controllers collection of the object held in
 * SessionReplayState.clock, but only while SessionReplayState.current is non-null.
 */
package app.replay;

import app.capture.ReplayEvent;
import app.constraints.ConstraintControllers;
import app.session3.SessionReplayState;

public final class QueueRegistrar {
    public static void register(ReplayEvent event) {
        if (SessionReplayState.current != null) {
            ConstraintControllers controllers = SessionReplayState.clock;
            // While this thread holds the lock, any other code that locks the same object cannot
            // touch the collection.
            synchronized (controllers) {
                controllers.controllers.add(event);
            }
        }
    }
}
