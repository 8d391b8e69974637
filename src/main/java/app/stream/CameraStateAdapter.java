/*
 * Presents the wrapped v_2 object as a v0_2. It forwards c() and a() to that object unchanged, and
 * d() always reports 0.
 */
package app.stream;

import app.camera.StringFormatter;
import c0.v0_2;
import app.camera.info.n2_2;
import app.camera.info.v_2;

public final class CameraStateAdapter implements v0_2 {
    public final v_2 mCameraInternal;

    public CameraStateAdapter(v_2 cameraInternal) {
        this.mCameraInternal = cameraInternal;
    }

    @Override // c0.v0_2
    public int d() {
        return 0;
    }

    @Override // c0.v0_2
    public long c() {
        return this.mCameraInternal.c();
    }

    @Override // c0.v0_2
    public n2_2 a() {
        return this.mCameraInternal.a();
    }

    @Override // c0.v0_2
    public int b() {
        // Maps the result of StringFormatter.o: 1 gives 2, 2 gives 3, 3 gives 1, and any other
        // value gives 0.
        int state = StringFormatter.o(this.mCameraInternal.b());
        if (state == 1) {
            return 2;
        }
        if (state != 2) {
            return state != 3 ? 0 : 1;
        }
        return 3;
    }
}
