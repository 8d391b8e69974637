// Stand-in for the Airship SDK's end-of-processing callback (com.urbanairship.android:urbanairship-core), which no
// registry here serves, under the shrunk name the app's FCM service builds it by (kind 3 of an R8-merged class, the
// one kind the service creates): run releases the latch the service waits on.
package callback;

import java.util.concurrent.CountDownLatch;

public final class DeferredPushRunnable implements Runnable {
    private final int kind;
    private final Object request;
    private final CountDownLatch latch;

    public DeferredPushRunnable(int kind, Object request, CountDownLatch latch) {
        this.kind = kind;
        this.request = request;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
