/*
 * Canvas whose every operation throws UnsupportedOperationException, shared as one INSTANCE. Any
 * drawing, clipping, transform, save, restore or Z toggle that reaches it fails at once instead of
 * silently drawing nothing. It keeps no state, so one instance serves all callers.
 */
package app.graphics2;

import app.network3.JsonMetadataBuilder;

import app.geometry.Rect2;

import androidx.compose.ui.graphics.AndroidPath;
import app.graphics.CheckoutJob;
import app.graphics.DrawCanvas;

public final class UnsupportedCanvas implements DrawCanvas {
    /**
     * The class has no fields, so this single instance can be shared freely.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void clipPath(AndroidPath path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    /**
     * save, restore and saveLayer all throw, so no save and restore pairing can begin on this
     * canvas.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(AndroidPath path, JsonMetadataBuilder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * enableZ and disableZ throw as well, so Z ordering cannot be toggled here either.
     */
    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(CheckoutJob image, JsonMetadataBuilder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, JsonMetadataBuilder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer(Rect2 bounds, JsonMetadataBuilder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, JsonMetadataBuilder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, JsonMetadataBuilder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, JsonMetadataBuilder paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Each method throws before reading any argument, so even a null image gives
     * UnsupportedOperationException rather than NullPointerException.
     */
    @Override
    public final void drawImageRect(CheckoutJob image, long offset, long size, long destination, JsonMetadataBuilder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, JsonMetadataBuilder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }
}
