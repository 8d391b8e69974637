// Stand-in for the trace of com.google.firebase:firebase-perf (Firebase Performance Monitoring), which no registry
// here serves. start() and stop() take the monotonic clock; stop() writes the duration to the Android log
// (tag "FirebasePerformance"). Nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private final String name;
    private long startNanos = -1;
    private long stopNanos = -1;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public synchronized void start() {
        if (startNanos >= 0) {
            Log.w("FirebasePerformance", "Trace '" + name + "' has already started");
            return;
        }
        startNanos = SystemClock.elapsedRealtimeNanos();
    }

    public synchronized void stop() {
        if (startNanos < 0 || stopNanos >= 0) {
            Log.w("FirebasePerformance", "Trace '" + name + "' is not running");
            return;
        }
        stopNanos = SystemClock.elapsedRealtimeNanos();
        Log.d("FirebasePerformance", "Trace '" + name + "' took " + (stopNanos - startNanos) / 1_000_000 + " ms");
    }
}
