/*
 * Immutable value pairing a stroke width with a Shader2 brush. equals compares widths through
 * BoundedQueue.isEqual and brushes through equals, hashCode mixes the same two fields, and
 * toString formats the width with BoundedQueue.asText.
 */
package androidx.compose.foundation;

import graphics.Shader2;
import unit.BoundedQueue;

public final class BorderStroke {
    public final Shader2 brush;
    public final float width;

    public BorderStroke(float f, Shader2 brush) {
        this.width = f;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderStroke) {
                BorderStroke borderStroke = (BorderStroke) obj;
                if (BoundedQueue.isEqual(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Brush hash plus 31 times the width hash. A null brush makes both this and equals throw.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + BoundedQueue.asText(this.width) + ", brush=" + this.brush + ")";
    }
}
