/*
 * Holds one shared, mutable Paint created with anti-aliasing and bitmap filtering flags set.
 */
package image.decode;

import android.graphics.Paint;

public abstract class ImagePaints {
    public static final Paint DEFAULT_PAINT;

    static {
        DEFAULT_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }
}
