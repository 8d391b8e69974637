/*
 * Shared mutable state for capture-option updates: the camera control, the executor that updates
 * run on, an active flag, a pending-update flag and the one outstanding completer.
 */
package app.camera2;

import app.bridge.ProxyHolder;

import r5.h_2;

import app.camera.l;

public final class CameraControlState {
    public boolean active = false;
    public final l control;
    public final l0.f_2 executor;
    public boolean updatePending = false;
    public h_2 pendingCompleter = null;
    public ProxyHolder pendingOptions = new ProxyHolder(6);
    public final Object lock = new Object();

    public CameraControlState(l camera, l0.f_2 executor) {
        this.control = camera;
        this.executor = executor;
    }
}
