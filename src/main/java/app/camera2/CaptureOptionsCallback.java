/*
 * Hands a completer to an asynchronous options update: k posts a CaptureOptionsUpdater on the
 * shared executor and returns a label for the operation.
 */
package app.camera2;

import r5.h_2;
import r5.i_2;

public final class CaptureOptionsCallback implements i_2 {
    public final int owningClass;
    public final CameraControlState referencedClass;

    public CaptureOptionsCallback(CameraControlState camera2CameraControlImpl, int i) {
        this.owningClass = i;
        this.referencedClass = camera2CameraControlImpl;
    }

    @Override // r5.i_2
    public final Object k(h_2 completer) {
        // Selector 0 builds the updater with mode 1 and the add label; every other value builds
        // mode 0 and the clear label.
        switch (this.owningClass) {
            case 0:
                this.referencedClass.executor.execute(new CaptureOptionsUpdater(this.referencedClass, completer, 1));
                return "addCaptureRequestOptions";
            default:
                this.referencedClass.executor.execute(new CaptureOptionsUpdater(this.referencedClass, completer, 0));
                return "clearCaptureRequestOptions";
        }
    }
}
