// Stand-in for the Airship SDK's push-processing executor (com.urbanairship.android:urbanairship-core), which no
// registry here serves, under the shrunk name the app's FCM service reads: E, one serial executor, so pushes are
// processed one after another in the order they arrive.
package com.urbanairship.push;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    public static final ExecutorService E = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Airship push");
        thread.setDaemon(true);
        return thread;
    });

    private a_2() {
    }
}
