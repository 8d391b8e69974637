/*
 * Loading this class registers one tracking callback, wrapped in a DeliveryInfoContinuation, on
 * the shared observer registry, using the executor from ExecutorProvider. It also holds one global
 * QuirkRegistry slot.
 */
package app.bootstrap;

import app.camera.info.DeliveryInfoContinuation;
import app.camera.info.ObserverRegistry;
import app.executors.ExecutorProvider;
import app.init.TrackingCallback;
import app.quirks.QuirkRegistry;
import app.tasks.TaskExecutor;

public abstract class AppBootstrap {
    /**
     * Volatile, so a value written by one thread is visible to readers on any other thread.
     */
    public static volatile QuirkRegistry registry;

    // Registers the tracking callback on the shared observer registry when the class is loaded.
    static {
        ObserverRegistry observerRegistry = ObserverRegistry.shared;
        TaskExecutor executor = ExecutorProvider.get();
        TrackingCallback callback = new TrackingCallback(9);
        DeliveryInfoContinuation callback2 = new DeliveryInfoContinuation(callback, 1);
        observerRegistry.observers.add(executor, callback2);
    }
}
