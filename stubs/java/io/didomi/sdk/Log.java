// Stand-in for the logger of io.didomi.sdk:android (the Didomi consent SDK), which no registry here serves.
// Writes to the Android log under the tag "Didomi".
package io.didomi.sdk;

public final class Log {
    private static final String TAG = "Didomi";

    private Log() {
    }

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void e(String message, Throwable error) {
        android.util.Log.e(TAG, message, error);
    }
}
