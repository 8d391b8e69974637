/*
 * Registers a g0_2 wrapping TrackingCallback(0) with v1_2.c, using the executor from wo.a_2.a,
 * once when the class first loads.
 */
package app.init;

import b4.g_2;

import app.camera.info.g0_2;
import app.camera.info.v1_2;

public abstract class CameraConfigHolder {
    /**
     * Volatile, so a value written on one thread is visible to reads on other threads.
     */
    public static volatile g_2 initializer;

    static {
        v1_2 settings = v1_2.c;
        l0.a_2 executor = wo.a_2.a();
        TrackingCallback callback = new TrackingCallback(0);
        settings.a.e(executor, new g0_2(callback, 1));
    }
}
