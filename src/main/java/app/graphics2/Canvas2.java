/*
 * Describes a drawing target: its packed size, path builder and canvas. The defaults report no
 * graphics layer, a left-to-right layout and the shared density from DensityDefaults, and they
 * make the layer and both setters no-ops.
 */
package app.graphics2;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.graphics.DrawCanvas;

public interface Canvas2 {

    long getSize();

    PathBuilder getPath();

    void setSize(long size);

    default void setLayout(GraphicsLayer graphicsLayer) {
    }

    default GraphicsLayer getLayout() {
        return null;
    }

    default void setDensity(LayoutDirection layoutDirection) {
    }

    default Density getDensity() {
        return DensityDefaults.defaultDensity;
    }

    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    void setPath(DrawCanvas canvas);

    DrawCanvas getCanvas();

    default void setLayoutDirection(Density density) {
    }
}
