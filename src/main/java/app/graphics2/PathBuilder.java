/*
 * Declares path operations: cursor query, clipping, arcs, lines, conic curves, matrix transforms,
 * moves and insets, with some points passed as packed longs.
 */
package app.graphics2;

import androidx.compose.ui.graphics.AndroidPath;

public interface PathBuilder {

    long getCursor();

    void clipPath(AndroidPath path);

    void arcTo(float left, float top, float right, float bottom, int sweep);

    void lineTo(float x, float y);

    void transform(float[] matrix);

    void conicTo(float controlX, float controlY, long xy);

    void inset(float left, float top, float right, float bottom);

    void moveTo(float x, long y);
}
