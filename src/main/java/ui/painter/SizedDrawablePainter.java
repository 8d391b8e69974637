/*
 * Wraps an fa.k_2 drawable as a painter. Its intrinsic size packs the drawable's c() and b()
 * values as width and height floats. Drawing scales the canvas so those dimensions span the
 * current draw area, then restores the saved size afterwards.
 */
package ui.painter;

import a4.b_2;
import app.graphics2.d_2;
import app.graphics2.f_2;

public final class SizedDrawablePainter extends b_2 {
    public final fa.k_2 sizedDrawable;

    public SizedDrawablePainter(fa.k_2 drawable) {
        this.sizedDrawable = drawable;
    }

    @Override
    public final long h() {
        int width = this.sizedDrawable.c();
        // A zero or negative dimension is reported as NaN; c() of 48 with b() of 0 gives width 48
        // and height NaN.
        float widthValue = width > 0 ? (float) width : Float.NaN;
        int height = this.sizedDrawable.b();
        float heightValue = height > 0 ? (float) height : Float.NaN;
        return ((long) Float.floatToRawIntBits(widthValue) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(heightValue));
    }

    @Override
    public final void i(f_2 drawScope) {
        fa.k_2 drawable = this.sizedDrawable;
        int width = drawable.c();
        // Scale is draw-area width over c(): a 96-wide area and c() of 48 give 2. A non-positive
        // dimension leaves the scale at 1.
        float scaleX = width > 0
                ? Float.intBitsToFloat((int) (drawScope.a() >> 32)) / ((float) width)
                : 1.0f;
        int height = drawable.b();
        float scaleY = height > 0
                ? Float.intBitsToFloat((int) (drawScope.a() & 0xFFFFFFFFL)) / ((float) height)
                : 1.0f;
        d_2 drawContext = drawScope.k0();
        // The size read here is handed back to ac.a_2.B in finally, so it is restored whether or
        // not the drawable's draw throws.
        long size = drawContext.a();
        drawContext.i().i();
        try {
            // Stretch the drawable's own size over the whole draw area.
            drawContext.c().p(scaleX, scaleY, 0L);
            drawable.e(w3.d_2.a(drawScope.k0().i()));
        } finally {
            ac.a_2.B(drawContext, size);
        }
    }
}
