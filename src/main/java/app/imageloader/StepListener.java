/*
 * Three PaintableLayer callbacks with empty defaults, so implementers override only those they
 * need.
 */
package app.imageloader;

import app.dispatch3.PaintableLayer;

public interface StepListener {
    default void onDismissed(PaintableLayer paintableLayer) {
    }

    default void onHidden(PaintableLayer paintableLayer) {
    }

    default void onShown(PaintableLayer paintableLayer) {
    }
}
