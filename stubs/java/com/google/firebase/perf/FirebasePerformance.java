// Stand-in for com.google.firebase:firebase-perf (Firebase Performance Monitoring), which no registry here serves.
// Only the members the app calls. Traces are timed for real; nothing is sent anywhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static FirebasePerformance instance;

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public Trace newTrace(String traceName) {
        return Trace.create(traceName);
    }
}
