// Stand-in for the session-replay SDK's tracking switches (com.solraren.android, which no registry here serves),
// under the shrunk name of the R8-merged class the app's files build them by, with the kinds that built files
// create: 7 resumes tracking, 8 stops it (the activity lifecycle tracker, app.screen2.ActivityLifecycleTracker).
// The state is kept in memory.
package app.init;

public final class TrackingCallback implements Runnable {
    private static volatile boolean tracking;

    private final int kind;

    public TrackingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                tracking = true;
                break;
            case 8:
                tracking = false;
                break;
            default:
                throw new IllegalStateException("Unknown tracking switch " + kind);
        }
    }

    public static boolean isTracking() {
        return tracking;
    }
}
