/*
 * Runs on the state's executor to install a new completer for an options update and cancel any
 * earlier one. When the control is active it also starts the update and clears the pending flag.
 * Both modes run the same sequence of steps.
 */
package app.camera2;

import app.ui2.rg_2;

import androidx.camera.core.CameraControl$OperationCanceledException;

import app.ui.RunnableTask;

import r5.h_2;

public final class CaptureOptionsUpdater implements Runnable {
    public final h_2 owningClass;
    public final int owningMethod;
    public final CameraControlState referencedClass;

    public CaptureOptionsUpdater(CameraControlState camera2CameraControlImpl, h_2 completer, int i) {
        this.owningMethod = i;
        this.referencedClass = camera2CameraControlImpl;
        this.owningClass = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.owningMethod != 0) {
            // The flag is set first, so the changed options stay recorded even when the control is
            // inactive and nothing is submitted below.
            this.referencedClass.updatePending = true;
            CameraControl$OperationCanceledException cancelException = new CameraControl$OperationCanceledException("Camera2CameraControl was updated with new options.");
            h_2 completer = this.referencedClass.pendingCompleter;
            // Fails the earlier caller with OperationCanceledException, so at most one completer
            // is outstanding at any time.
            if (completer != null) {
                completer.d(cancelException);
                this.referencedClass.pendingCompleter = null;
            }
            this.referencedClass.pendingCompleter = this.owningClass;
            // When inactive, the new completer and the pending flag stay set and no update is
            // started here.
            if (this.referencedClass.active) {
                CameraControlState state = this.referencedClass;
                state.control.getClass();
                // Once the future completes, the RunnableTask on this state runs on the same
                // executor as this updater.
                m0.i_2.e(rg_2.b(new v.g_2(state.control, 1))).addListener(new RunnableTask(this.referencedClass, 10), this.referencedClass.executor);
                this.referencedClass.updatePending = false;
            }
            return;
        }
        // Same sequence as the branch above.
        this.referencedClass.updatePending = true;
        CameraControl$OperationCanceledException cancelException = new CameraControl$OperationCanceledException("Camera2CameraControl was updated with new options.");
        h_2 completer = this.referencedClass.pendingCompleter;
        if (completer != null) {
            completer.d(cancelException);
            this.referencedClass.pendingCompleter = null;
        }
        this.referencedClass.pendingCompleter = this.owningClass;
        if (this.referencedClass.active) {
            CameraControlState state = this.referencedClass;
            state.control.getClass();
            m0.i_2.e(rg_2.b(new v.g_2(state.control, 1))).addListener(new RunnableTask(this.referencedClass, 10), this.referencedClass.executor);
            this.referencedClass.updatePending = false;
        }
    }
}
