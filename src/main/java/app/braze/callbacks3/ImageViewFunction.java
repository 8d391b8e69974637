/*
 * Wraps one ImageView and an int code as a Kotlin no-argument callback; code 0 passes the view to
 * BrazeImageUtils.l and every other value passes it to BrazeImageUtils.q, with the result returned
 * as a plain Object.
 */
package app.braze.callbacks3;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two image view callbacks, chosen by {@code type}.
 */
public final class ImageViewFunction implements Function0 {
    public final int type;
    public final ImageView imageView;

    public ImageViewFunction(ImageView imageView, int i) {
        this.type = i;
        this.imageView = imageView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return BrazeImageUtils.l(this.imageView);
            default:
                return BrazeImageUtils.q(this.imageView);
        }
    }
}
