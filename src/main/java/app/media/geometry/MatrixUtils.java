package app.media.geometry;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import app.network4.Preconditions;

import java.util.Locale;

/**
 * Utility methods related to {@link Matrix}.
 */
public abstract class MatrixUtils {

    /**
     * The rect spans -1..1 on both axes around the origin, so rotation and flipping in
     * createTransform turn about its center.
     */
    public static final RectF UNIT_RECT = new RectF(-1f, -1f, 1f, 1f);

    /**
     * Creates a transform that maps the source rect onto the target rect, applying the rotation
     * and, if needed, a horizontal flip in between.
     *
     * @param source the source rect before transformation.
     * @param target the target rect after transformation.
     * @param rotation the rotation that needs to be applied after transformation.
     * @param mirroring if horizontal flipping is needed.
     */
    public static Matrix createTransform(
            RectF source,
            RectF target,
            int rotation,
            boolean mirroring
    ) {
        // Each post* call applies after the earlier steps. The order is: normalize, rotate, flip,
        // then map to the target.
        Matrix transform = new Matrix();
        // Map from the source rect to the unit rect.
        transform.setRectToRect(source, UNIT_RECT, Matrix.ScaleToFit.FILL);
        // Apply rotation.
        transform.postRotate(rotation);
        // Apply horizontal flipping if needed.
        if (mirroring) {
            // The flip happens after the rotation, so it mirrors the already rotated content.
            transform.postScale(-1, 1);
        }
        // Map from the unit rect to the target rect.
        Matrix targetTransform = new Matrix();
        targetTransform.setRectToRect(UNIT_RECT, target, Matrix.ScaleToFit.FILL);
        transform.postConcat(targetTransform);
        return transform;
    }

    /**
     * Gets the rotation degrees of a {@link Matrix}.
     */
    public static int getRotationDegrees(Matrix matrix) {
        float[] array = new float[9];
        matrix.getValues(array);
        // A uniform scale multiplies sin and cos alike, so atan2 ignores it. For example, 90
        // degrees gives atan2(1, 0).
        float dx = array[Matrix.MSKEW_Y]; // sin
        float dy = array[Matrix.MSCALE_X]; // cos
        // radians to degrees
        return normalizeDegrees((int) Math.round(Math.atan2(dx, dy) * 57.29577951308232));
    }

    /**
     * Checks if a rotation is quarter turn.
     */
    public static boolean isQuarterTurn(int rotation) {
        // Only exact values are accepted, so -90 or 450 throw. rotateSize normalizes before
        // calling.
        switch (rotation) {
            case 0:
            case 180:
                return false;
            case 90:
            case 270:
                return true;
            default:
                throw new IllegalArgumentException("Invalid rotation degrees: " + rotation);
        }
    }

    /**
     * Checks if two aspect ratios are compatible, allowing a difference of one pixel in each
     * dimension.
     *
     * @param sourceAspectRatio the aspect ratio of the source.
     * @param relativeRotation  if true, the source aspect ratio is taken as exact.
     * @param targetAspectRatio the aspect ratio of the target.
     */
    public static boolean isAspectRatioCompatible(
            Size sourceAspectRatio,
            boolean relativeRotation,
            Size targetAspectRatio
    ) {
        float sourceAspectRatioStart;
        float sourceAspectRatioEnd;
        if (relativeRotation) {
            sourceAspectRatioStart = (float) sourceAspectRatio.getWidth() / sourceAspectRatio
                    .getHeight();
            sourceAspectRatioEnd = sourceAspectRatioStart;
        } else {
            // Take the one pixel tolerance of both dimensions into consideration.
            sourceAspectRatioStart =
                    (sourceAspectRatio.getWidth() + 1f) / (sourceAspectRatio.getHeight()
                            - 1f);
            sourceAspectRatioEnd =
                    (sourceAspectRatio.getWidth() - 1f) / (sourceAspectRatio.getHeight()
                            + 1f);
        }

        // The target always gets the one pixel tolerance. For example, 640x480 spans 639/481 ≈
        // 1.328 to 641/479 ≈ 1.338.
        float targetAspectRatioStart =
                (targetAspectRatio.getWidth() + 1f) / (targetAspectRatio.getHeight() - 1f);
        float targetAspectRatioEnd =
                (targetAspectRatio.getWidth() - 1f) / (targetAspectRatio.getHeight() + 1f);

        // Start is the upper bound and End is the lower bound. The ratios are compatible when the
        // two ranges overlap.
        return sourceAspectRatioStart >= targetAspectRatioEnd
                && targetAspectRatioStart >= sourceAspectRatioEnd;
    }

    /**
     * Checks if the transformation matrix mirroring the input buffer.
     *
     * <p> This method assumes that the given transform doesn't have shear and skew.
     */
    public static boolean isMirrored(Matrix transform) {
        // mapVectors ignores translation. Without a flip, mapping (0,1) and (1,0) gives an angle
        // of -90 degrees. A horizontal flip gives +90 degrees.
        float[] vectors = {0, 1, 1, 0};
        transform.mapVectors(vectors);
        float orgX = vectors[0];
        float orgY = vectors[1];
        float mapX = vectors[2];
        float mapY = vectors[3];
        double vec1 = Math.sqrt(orgX * orgX + orgY * orgY);
        double vec2 = Math.sqrt(mapX * mapX + mapY * mapY);
        // A vector that maps to zero length makes this NaN, and then the method returns false.
        double cross = (orgX * mapY - orgY * mapX) / (vec1 * vec2);
        double dot = (orgX * mapX + orgY * mapY) / (vec1 * vec2);
        return (float) Math.toDegrees(Math.atan2(cross, dot)) > 0;
    }

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static String rectToString(Rect rect) {
        return String.format(Locale.US, "%s(%dx%d)", rect.toString(), rect.width(), rect.height());
    }

    public static Size rotateSize(Size size, int rotation) {
        Preconditions.checkArgumentWithMessage("Invalid rotation degrees: " + rotation,
                rotation % 90 == 0);
        // Normalizing first lets -90 or 450 pass through as 270 or 90.
        if (isQuarterTurn(normalizeDegrees(rotation))) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public static RectF sizeToRectF(Size size) {
        return new RectF(0, 0, size.getWidth(), size.getHeight());
    }

    public static int normalizeDegrees(int rotation) {
        // Java's % keeps the sign of the dividend, so 360 is added before the second %. For
        // example, -90 becomes 270.
        return (rotation % 360 + 360) % 360;
    }
}
