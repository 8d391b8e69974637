/*
 * Wraps an android.widget.Magnifier, forwarding show, dismiss and update, and packs its size into
 * one long.
 */
package androidx.compose.foundation;

import android.widget.Magnifier;

public class MagnifierImpl implements MagnifierOps {
    public final Magnifier magnifier;

    public MagnifierImpl(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override // androidx.compose.foundation.MagnifierOps
    public void showAt(long j, long j2) {
        this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    // Packs the width into the high and the height into the low 32 bits.
    public final long getSize() {
        int width = this.magnifier.getWidth();
        return (this.magnifier.getHeight() & 4294967295L) | (((long) width) << 32);
    }

    public final void update() {
        this.magnifier.update();
    }
}
