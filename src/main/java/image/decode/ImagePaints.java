package image.decode;

import android.graphics.Paint;

public abstract class ImagePaints {
    /**
     * One shared paint instance; changing a property affects every user.
     */
    public static final Paint DEFAULT_PAINT;

    static {
        // 3 = ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
        DEFAULT_PAINT = new Paint(3);
    }
}
