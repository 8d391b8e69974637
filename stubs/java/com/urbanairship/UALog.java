// Stand-in for the logger of com.urbanairship.android:urbanairship-core (the Airship SDK), which no registry here
// serves. Only the members the app calls; writes to the Android log under the tag "Airship".
package com.urbanairship;

import android.util.Log;

public final class UALog {
    private static final String TAG = "Airship";

    private UALog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(Throwable error, String message) {
        Log.e(TAG, message, error);
    }
}
