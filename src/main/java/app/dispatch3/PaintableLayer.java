/*
 * A contract for a layer that draws itself onto a Canvas and reports its id, width, height and
 * visibility.
 */
package app.dispatch3;

import android.graphics.Canvas;

public interface PaintableLayer {
    void draw(Canvas canvas);

    long getId();

    int getWidth();

    int getHeight();

    boolean isVisible();
}
