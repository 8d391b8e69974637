package image.decode;

import android.graphics.ImageDecoder;

/**
 * Decode errors then yield a partial image instead of an exception.
 */
public final class IgnorePartialImageListener implements ImageDecoder.OnPartialImageListener {
    // Returning true keeps the partially decoded image.
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}
