// Stand-in for com.google.firebase:firebase-perf (Firebase Performance Monitoring), which no registry here serves.
// Only the members the app calls. Traces are timed for real; nothing is sent anywhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static FirebasePerformance instance;
    private volatile boolean collectionEnabled = true;

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public Trace newTrace(String traceName) {
        return Trace.create(traceName);
    }

    /** Whether traces are collected (on until the app says otherwise); the stand-in only records the choice. */
    public void setPerformanceCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }
}
