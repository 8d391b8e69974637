/*
 * MagnifierImpl variant whose showAt can also place the magnifier window. j is the source point
 * and j2 the window point, and each is unpacked as x from the high and y from the low 32 bits into
 * Magnifier.show.
 */
package androidx.compose.foundation;

import android.widget.Magnifier;

public final class ZoomMagnifierImpl extends MagnifierImpl {
    @Override // androidx.compose.foundation.MagnifierImpl, androidx.compose.foundation.MagnifierOps
    public final void showAt(long j, long j2) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }
        // The second position is only used when it is specified.
        if ((9223372034707292159L & j2) != 9205357640488583168L) {
            this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
            return;
        }
        // Without a usable j2, only the source point is passed, as in the base class.
        this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public ZoomMagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }
}
