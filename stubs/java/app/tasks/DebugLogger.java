// Stand-in for the session-replay SDK's debug logger (com.solraren.android, which no registry here serves), under
// the shrunk name the app's files call it by: logD and instance.log write to the Android log under the SDK's tag.
package app.tasks;

import android.util.Log;

public final class DebugLogger {
    public static final DebugLogger instance = new DebugLogger();
    private static final String TAG = "CSLIB";

    private DebugLogger() {
    }

    public static void logD(String message) {
        Log.d(TAG, message);
    }

    public void log(String message) {
        Log.d(TAG, message);
    }
}
