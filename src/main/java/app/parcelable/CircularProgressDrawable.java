/*
 * Draws a spinning arc with an optional arrowhead, driven by one ValueAnimator repeating 0 to 1
 * forever. On each frame ProgressUpdateListener calls updateCurrentColor and updateRingState,
 * which write trim, rotation and color into the shared ActionInfo ring and into this.rotation, and
 * draw reads them back. On each repeat ProgressAnimatorListener commits the finished cycle's
 * values as the next cycle's start values and advances the color. start cancels and restarts the
 * animator: with an arc already visible it first runs a 666 ms pass with pendingRestart set, then
 * 1332 ms cycles. stop zeroes all state.
 */
package app.parcelable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;

import app.animation.TrimInterpolator;
import app.work.core.HashUtils;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TrimInterpolator TRIM_INTERPOLATOR = new TrimInterpolator(1);
    /**
     * COLORS has one entry, so blending and color-index advances keep that single color unless
     * ring.colors is replaced.
     */
    public static final int[] COLORS = {-16777216};
    public final ValueAnimator animator;
    /**
     * True only during the 666 ms pass that start runs when an arc is visible;
     * ProgressAnimatorListener clears it on the next repeat.
     */
    public boolean pendingRestart;
    /**
     * Whole-canvas rotation in degrees used by draw, separate from ring.rotation, which is in
     * turns.
     */
    public float rotation;
    public float rotationCount;
    public final Resources resources;
    public final ActionInfo ring;

    public CircularProgressDrawable(Context context) {
        super();
        // getClass() throws NullPointerException on a null context before any state is built.
        context.getClass();
        this.resources = context.getResources();
        ActionInfo ring = new ActionInfo();
        this.ring = ring;
        ring.colors = COLORS;
        ring.setColorIndex(0);
        // These 2.5 units are raw pixels; only setSizes scales widths by display density.
        ring.strokeWidth = 2.5f;
        ring.paint.setStrokeWidth(2.5f);
        this.invalidateSelf();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new ProgressUpdateListener(this, ring));
        // Every cycle runs 0 to 1 again and onAnimationRepeat fires between cycles.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setInterpolator(CircularProgressDrawable.LINEAR_INTERPOLATOR);
        valueAnimator.addListener(new ProgressAnimatorListener(this, ring));
        this.animator = valueAnimator;
    }

    // Blends towards the next color during the last quarter of the cycle.
    public static void updateCurrentColor(float fraction, ActionInfo ring) {
        if (fraction > 0.75f) {
            // Remaps 0.75..1 onto 0..1, so 0.875 becomes 0.5 and each channel lands halfway
            // between the current and next color.
            fraction = (fraction - 0.75f) / 0.25f;
            int[] colors = ring.colors;
            int index1 = ring.colorIndex;
            int color1 = colors[index1];
            int nextColor = colors[(index1 + 1) % colors.length];
            int alpha = color1 >> 24 & 0xFF;
            int red = color1 >> 16 & 0xFF;
            int green = color1 >> 8 & 0xFF;
            int blue = color1 & 0xFF;
            // Each ARGB channel is interpolated and truncated separately. Since + binds tighter
            // than <<, each sum is shifted into place as a whole before the channels are ORed
            // together.
            index1 = alpha + ((int) (((float) ((nextColor >> 24 & 0xFF) - alpha)) * fraction)) << 24
                    | red + ((int) (((float) ((nextColor >> 16 & 0xFF) - red)) * fraction)) << 16
                    | green + ((int) (((float) ((nextColor >> 8 & 0xFF) - green)) * fraction)) << 8
                    | blue + ((int) (fraction * ((float) ((nextColor & 0xFF) - blue))));
            ring.currentColor = index1;
        } else {
            ring.currentColor = ring.colors[ring.colorIndex];
        }
    }

    /**
     * Has two modes. While pendingRestart is set it shrinks the existing arc and turns it toward
     * the next whole turn. Otherwise it runs a normal cycle that grows the arc in the first half
     * and shrinks it in the second.
     */
    public final void updateRingState(float interpolatedTime, ActionInfo ring, boolean reset) {
        if (this.pendingRestart) {
            CircularProgressDrawable.updateCurrentColor(interpolatedTime, ring);
            // For example, rotationStart 0.5 gives floor(0.625)+1 = 1.0, and 1.7 gives
            // floor(2.125)+1 = 3.0.
            float targetRotation = ((float) (Math.floor(ring.rotationStart / 0.8f) + 1.0));
            float startTrimStart = ring.startTrimStart;
            float endTrimStart = ring.endTrimStart;
            // The start edge moves toward 0.01 short of the fixed end edge. For example, 0.2 and
            // 0.7 at t=0.5 give 0.445, and at t=1 only a 0.01 sliver remains.
            ring.startTrim = (endTrimStart - 0.01f - startTrimStart) * interpolatedTime + startTrimStart;
            ring.endTrim = endTrimStart;
            float rotationStart = ring.rotationStart;
            ring.rotation = HashUtils.interpolate(targetRotation, rotationStart, interpolatedTime, rotationStart);
        } else if (interpolatedTime != 1.0f || reset) {
            float startTrim;
            float endTrim;
            float rotationStart = ring.rotationStart;
            // In the first half the tail stays at startTrimStart while the head grows by the trim
            // interpolation of t/0.5, scaled to 0.79, plus a 0.01 minimum gap.
            if (interpolatedTime < 0.5f) {
                startTrim = ring.startTrimStart;
                endTrim = CircularProgressDrawable.TRIM_INTERPOLATOR.getInterpolation(interpolatedTime / 0.5f) * 0.79f + 0.01f + startTrim;
            } else {
                // In the second half the head stays 0.79 ahead of startTrimStart while the tail
                // catches up, with the gap shrinking toward 0.01 as the interpolation of
                // (t-0.5)/0.5 rises.
                endTrim = ring.startTrimStart + 0.79f;
                startTrim = endTrim - ((1.0f - CircularProgressDrawable.TRIM_INTERPOLATOR.getInterpolation((interpolatedTime - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // The ring gains about 0.21 turns per cycle, and group rotation adds 216 degrees per
            // completed cycle; for example, rotationCount 2 at t=0.5 gives 2.5*216 = 540.
            float rotation = 0.20999998f * interpolatedTime + rotationStart;
            float groupRotation = (interpolatedTime + this.rotationCount) * 216.0f;
            ring.startTrim = startTrim;
            ring.endTrim = endTrim;
            ring.rotation = rotation;
            this.rotation = groupRotation;
        }
    }

    /**
     * Inputs are in dp and multiplied by density. Arrow dimensions are truncated to int, and the
     * color index resets to 0.
     */
    public final void setSizes(float size, float strokeWidth, float arrowWidth, float arrowHeight) {
        DisplayMetrics metrics = this.resources.getDisplayMetrics();
        float density = metrics.density;
        strokeWidth *= density;
        ActionInfo ring = this.ring;
        ring.strokeWidth = strokeWidth;
        ring.paint.setStrokeWidth(strokeWidth);
        ring.size = size * density;
        ring.setColorIndex(0);
        ring.arrowWidth = ((int) (arrowWidth * density));
        ring.arrowHeight = ((int) (arrowHeight * density));
    }

    public final void setSizeStyle(int style) {
        // Style 0 picks 11, 3, 12 and 6 dp for size, stroke and arrow width and height; any other
        // style picks 7.5, 2.5, 10 and 5. At density 2, style 0 gives a 22 px size and a 6 px
        // stroke.
        if (style == 0) {
            float arrowHeight = 6f;
            float arrowWidth = 12f;
            float strokeWidth = 3f;
            this.setSizes(11f, strokeWidth, arrowWidth, arrowHeight);
        } else {
            this.setSizes(7.5f, 2.5f, 10f, 5f);
        }

        this.invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        float startAngle;
        Rect bounds = this.getBounds();
        canvas.save();
        // Rotates everything around the bounds center by the group rotation; the matching restore
        // is the last call in draw.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        ActionInfo ring = this.ring;
        Paint paint = ring.paint;
        RectF rectF = ring.bounds;
        float radius = ring.size + ring.strokeWidth / 2;
        // With no explicit size, the radius fits the bounds minus room for the arrow or stroke.
        // For example, 100x80 bounds, arrowWidth 20, scale 1 and stroke 6 give 40 - max(10, 3) =
        // 30.
        radius = ring.size > 0 ? radius : Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max((float) ring.arrowWidth * ring.arrowScale / 2, ring.strokeWidth / 2);
        rectF.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        // Trims and rotation are fractions of a turn; for example, startTrim 0.1, endTrim 0.5 and
        // rotation 0.25 give a start of 126 degrees and a sweep of 144.
        startAngle = (ring.startTrim + ring.rotation) * 360f;
        float sweepAngle = ((ring.endTrim + ring.rotation) * 360f) - startAngle;
        paint.setColor(ring.currentColor);
        paint.setAlpha(ring.alpha);
        float inset = ring.strokeWidth / 2;
        // The background circle is drawn with circlePaint on a rect shrunk by half the stroke,
        // then the rect is expanded back before the arc is drawn.
        rectF.inset(inset, inset);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2, ring.circlePaint);
        rectF.inset(-inset, -inset);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
        paint = ring.arrowPaint;
        if (ring.arrowShown) {
            // The path is created once with EVEN_ODD fill and reset on later draws rather than
            // reallocated.
            if (ring.arrowPath == null) {
                ring.arrowPath = new Path();
                ring.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                ring.arrowPath.reset();
            }
            float arrowRadius = Math.min(rectF.width(), rectF.height()) / 2;
            float arrowInset = (float) ring.arrowWidth * ring.arrowScale / 2;
            ring.arrowPath.moveTo(0, 0);
            ring.arrowPath.lineTo((float) ring.arrowWidth * ring.arrowScale, 0);
            ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScale / 2, (float) ring.arrowHeight * ring.arrowScale);
            // Centers the triangle horizontally on the ring's right edge, half a stroke below the
            // center line.
            ring.arrowPath.offset(rectF.centerX() + arrowRadius - arrowInset, rectF.centerY() + ring.strokeWidth / 2);
            ring.arrowPath.close();
            paint.setColor(ring.currentColor);
            paint.setAlpha(ring.alpha);
            canvas.save();
            // Rotating to startAngle + sweepAngle puts the arrow at the arc's leading end; the
            // nested save/restore keeps that rotation from reaching later drawing.
            canvas.rotate(startAngle + sweepAngle, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ring.arrowPath, paint);
            canvas.restore();
        }

        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.ring.alpha = alpha;
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.ring.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    @Override
    public final void start() {
        // Cancelling first stops further update frames before the current trims and rotation are
        // copied into the start values.
        this.animator.cancel();
        ActionInfo ring = this.ring;
        float startTrim = ring.startTrim;
        ring.startTrimStart = startTrim;
        float endTrim = ring.endTrim;
        ring.endTrimStart = endTrim;
        ring.rotationStart = ring.rotation;
        // A visible arc, where the trims differ, is first shrunk by the pendingRestart pass at
        // half the normal 1332 ms. An empty arc starts a normal cycle from all-zero state.
        if (endTrim != startTrim) {
            this.pendingRestart = true;
            this.animator.setDuration(666);
            this.animator.start();
        } else {
            ring.setColorIndex(0);
            ring.startTrimStart = 0.0f;
            ring.endTrimStart = 0.0f;
            ring.rotationStart = 0.0f;
            ring.startTrim = 0.0f;
            ring.endTrim = 0.0f;
            ring.rotation = 0.0f;
            this.animator.setDuration(1332);
            this.animator.start();
        }
    }

    @Override
    public final void stop() {
        // Leaves both trims at 0, so a later start takes the empty-arc branch.
        this.animator.cancel();
        this.rotation = 0.0f;
        ActionInfo ring = this.ring;
        if (ring.arrowShown) {
            ring.arrowShown = false;

        }
        ring.setColorIndex(0);
        ring.startTrimStart = 0f;
        ring.endTrimStart = 0f;
        ring.rotationStart = 0f;
        ring.startTrim = 0f;
        ring.endTrim = 0f;
        ring.rotation = 0f;
        this.invalidateSelf();
    }
}
