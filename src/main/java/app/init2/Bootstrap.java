/*
 * Registers a callback when the class is first initialized. The volatile field makes a value
 * written by one thread visible to readers on others.
 */
package app.init2;

import app.camera.info.CallbackRegistry;
import app.camera.info.DeliveryInfoContinuation;
import app.init.TrackingCallback;
import executor.ExecutorHolder;
import quirks.QuirkRegistry;
import threading.ExecutorProvider;

public abstract class Bootstrap {
    public static volatile QuirkRegistry service;

    static {
        CallbackRegistry registry = CallbackRegistry.instance;
        ExecutorHolder executor = ExecutorProvider.provide();
        TrackingCallback callback = new TrackingCallback(4);
        // Registration happens once per class load: a TrackingCallback wrapped in a
        // DeliveryInfoContinuation, run on the executor supplied by ExecutorProvider.
        registry.dispatcher.register(executor, new DeliveryInfoContinuation(callback, 1));
    }
}
