/*
 * Posts values to the Android main thread through one Handler that all instances share. The
 * Handler is created the first time it is needed. The constructor links this poster to a
 * CancellableJob built with a PosterCallback. When run is called as a Runnable, it delegates
 * straight to the PostCallback.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.PostCallback;
import app.futures.FutureListener;
import app.jobs.CancellableJob;
import app.ui2.PosterCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadPoster implements Runnable {
    public final CancellableJob job;
    public final PostCallback callback;
    /**
     * Starts at 1; volatile so a write from one thread is seen by reads on others.
     */
    public volatile int state;
    public final AtomicBoolean started;
    public final AtomicBoolean cancelled;
    /**
     * Static so that every poster reuses the same Handler once it has been created.
     */
    public static Handler mainHandler;

    public MainThreadPoster(PostCallback callback) {
        this.callback = callback;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        PosterCallback posterCallback = new PosterCallback(this, 4);
        this.job = new CancellableJob(this, posterCallback);
    }

    public final void postToMain(Object value) {
        Handler handler;
        // The class lock makes the null check and the creation one step, so two first callers
        // cannot create two Handlers.
        synchronized (MainThreadPoster.class) {
            if (mainHandler == null) {
                handler = new Handler(Looper.getMainLooper());
                mainHandler = handler;
            }

            handler = mainHandler;
        }

        // The value is wrapped in a FutureListener with false and 17, and that listener runs later
        // on the main looper, not on the calling thread.
        FutureListener listener = new FutureListener(this, value, false, 17);
        handler.post(listener);
    }

    @Override
    public final void run() {
        // Runs the callback on whatever thread invokes run, with no switch to the main thread.
        this.callback.execute();
    }
}
