/*
 * Keeps two values read from the camera info object and a target ratio. It turns a configured size
 * into one whose width and height are swapped when the computed relative rotation is a quarter
 * turn.
 */
package app.stream;

import android.util.Rational;
import android.util.Size;

import app.ui3.UtilityHelpers;

import app.camera.info.c0_2;
import app.camera.info.e1_2;

public final class AspectRatioSizer {

    public final int sensorOrientation;

    public final int lensFacing;

    public final Rational ratio;

    public final boolean wideRatio;

    public AspectRatioSizer(c0_2 cameraInfo, Rational ratio) {
        this.sensorOrientation = cameraInfo.c();
        this.lensFacing = cameraInfo.l();
        this.ratio = ratio;
        // A null ratio counts as wide; otherwise the ratio is wide when its numerator is at least
        // its denominator, so 16/9 is wide and 3/4 is not.
        this.wideRatio = ratio == null || ratio.getNumerator() >= ratio.getDenominator();
    }

    public Size getAdjustedSize(e1_2 config) {
        int sensorRotation = config.y(0);
        Size size = (Size) config.c(e1_2.C0, null);
        // With no size stored under e1_2.C0, the method returns null.
        if (size != null) {
            int displayRotation = UtilityHelpers.c(sensorRotation);
            boolean frontCamera = 1 == this.lensFacing;
            int relativeRotation = UtilityHelpers.b(displayRotation, this.sensorOrientation, frontCamera);
            // Only 90 and 270 swap the sides, so 1920x1080 at 90 becomes 1080x1920, while 0 or 180
            // keep the size as it is.
            if (relativeRotation == 90 || relativeRotation == 270) {
                return new Size(size.getHeight(), size.getWidth());
            }
        }
        return size;
    }
}
