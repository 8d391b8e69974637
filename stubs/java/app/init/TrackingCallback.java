// Stand-in for the session-replay SDK's tracking switches (com.solraren.android, which no registry here serves),
// under the shrunk name of the R8-merged class the app's files build them by, with the kinds that built files
// create: 5 opts the user in, 6 out (consent.ConsentHandler); 7 resumes tracking, 8 stops it (the activity
// lifecycle tracker, app.screen2.ActivityLifecycleTracker). The SDK collects only while the user is opted in and
// tracking runs; the state is kept in memory.
package app.init;

public final class TrackingCallback implements Runnable {
    private static volatile boolean optedIn;
    private static volatile boolean tracking;

    private final int kind;

    public TrackingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                optedIn = true;
                break;
            case 6:
                optedIn = false;
                break;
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

    public static boolean isOptedIn() {
        return optedIn;
    }

    public static boolean isTracking() {
        return tracking;
    }

    /** Whether the SDK collects now. */
    public static boolean isCollecting() {
        return optedIn && tracking;
    }
}
