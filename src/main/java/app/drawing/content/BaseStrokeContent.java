/*
 * Strokes a set of animated paths onto a canvas. The constructor builds keyframe animations for
 * opacity, width, the optional dash pattern and dash offset, and a blur when the layer has a matte
 * layer. Each animation is registered with the owning layer and subscribed to, so any value change
 * invalidates the drawable. updateContents sorts the neighbouring PathContent items into
 * PathGroups, each tied to a trim CompositeListener with limit 2 or to none. getBounds and draw
 * walk those groups, and draw copies the current animated values into the shared paint. The path,
 * pathCopy, bounds and pathMeasure fields are scratch objects that every call reuses instead of
 * allocating new ones.
 */
package app.drawing.content;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.lottie.animatable.FloatKeyframeFactory;
import app.lottie.animatable.KeyframeListFactory;
import app.ui.paint.AlphaCompatPaint;

import app.drawing.animation.AnimationListener;
import app.drawing.animation.BaseKeyframeAnimation;
import app.drawing.animation.FloatKeyframeAnimation;

import app.drawing.drawable.LottieDrawable;
import app.drawing.layer.BaseLayer;
import app.drawing.utils.AlphaCallback;
import app.drawing.utils.BitmapUtils;
import app.drawing.utils.MathUtils;

public abstract class BaseStrokeContent implements AnimationListener, ContentUpdater, DrawingContent {
    public final BaseLayer layer;
    public final LottieDrawable lottieDrawable;
    public final PathMeasure pathMeasure = new PathMeasure();
    public final BaseKeyframeAnimation opacity;
    public final BaseKeyframeAnimation width;
    public final BaseKeyframeAnimation dashOffset;
    public final Path path = new Path();
    public final Path pathCopy = new Path();
    public final RectF bounds = new RectF();
    /**
     * Filled by updateContents, which only appends to it, and read in list order by getBounds and
     * draw.
     */
    public final ArrayList pathGroups = new ArrayList();
    /**
     * Holds one float animation per dash entry given to the constructor. dashPattern has the same
     * length and is rewritten on each draw before it is handed to DashPathEffect.
     */
    public final ArrayList dashes;
    public final float[] dashPattern;
    public final AlphaCompatPaint paint = new AlphaCompatPaint(1, 0);
    /**
     * Only created when the layer has a matte layer. lastBlur remembers the value applied last, so
     * an unchanged blur keeps the paint's current mask filter.
     */
    public BaseKeyframeAnimation blur;
    public float lastBlur = 0.0f;

    /**
     * f is the stroke miter limit, and arrayList holds one FloatKeyframeFactory per dash entry. A
     * null floatKeyframeFactory2 means the stroke has no dash offset.
     */
    public BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, Paint.Cap cap, Paint.Join join, float f, KeyframeListFactory keyframeListFactory, FloatKeyframeFactory floatKeyframeFactory, ArrayList arrayList, FloatKeyframeFactory floatKeyframeFactory2) {
        this.lottieDrawable = lottieDrawable;
        this.layer = baseLayer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(f);
        this.opacity = (BaseKeyframeAnimation) keyframeListFactory.createKeyframes();
        this.width = floatKeyframeFactory.createKeyframes();
        if (floatKeyframeFactory2 == null) {
            this.dashOffset = null;
        } else {
            this.dashOffset = floatKeyframeFactory2.createKeyframes();
        }
        this.dashes = new ArrayList(arrayList.size());
        this.dashPattern = new float[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            this.dashes.add(((FloatKeyframeFactory) arrayList.get(i)).createKeyframes());
        }
        // Each animation goes to the layer through addAnimation and also gets this object as an
        // update listener, so every change reaches onValueChanged.
        baseLayer.addAnimation(this.opacity);
        baseLayer.addAnimation(this.width);
        for (int i2 = 0; i2 < this.dashes.size(); i2++) {
            baseLayer.addAnimation((FloatKeyframeAnimation) this.dashes.get(i2));
        }
        BaseKeyframeAnimation baseKeyframeAnimation = this.dashOffset;
        if (baseKeyframeAnimation != null) {
            baseLayer.addAnimation(baseKeyframeAnimation);
        }
        this.opacity.addUpdateListener(this);
        this.width.addUpdateListener(this);
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            ((FloatKeyframeAnimation) this.dashes.get(i3)).addUpdateListener(this);
        }
        BaseKeyframeAnimation baseKeyframeAnimation2 = this.dashOffset;
        if (baseKeyframeAnimation2 != null) {
            baseKeyframeAnimation2.addUpdateListener(this);
        }
        if (baseLayer.getMatteLayer() != null) {
            // The blur keyframes come from the matte layer's keyframeFactory, which is cast to
            // FloatKeyframeFactory.
            this.blur = ((FloatKeyframeFactory) baseLayer.getMatteLayer().keyframeFactory).createKeyframes();
            this.blur.addUpdateListener(this);
            baseLayer.addAnimation(this.blur);
        }
    }

    @Override // app.drawing.animation.AnimationListener
    public final void onValueChanged() {
        // The new values are not stored here; draw reads them again on the next frame after
        // invalidation.
        this.lottieDrawable.invalidateSelf();
    }

    @Override // app.drawing.content.ContentUpdater
    public final void updateContents(List contentsBefore, List contentsAfter) {
        // contentsBefore must be an ArrayList or the cast fails. The loop runs from last to first
        // and overwrites on each match, so it keeps the limit-2 trim with the lowest index.
        ArrayList arrayList = (ArrayList) contentsBefore;
        CompositeListener compositeListener = null;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ContentUpdater contentUpdater = (ContentUpdater) arrayList.get(size);
            if (contentUpdater instanceof CompositeListener) {
                CompositeListener compositeListener2 = (CompositeListener) contentUpdater;
                if (compositeListener2.limit == 2) {
                    compositeListener = compositeListener2;
                }
            }
        }
        if (compositeListener != null) {
            compositeListener.addListener(this);
        }
        PathGroup pathGroup = null;
        // Walking contentsAfter backwards, each limit-2 trim closes the open group and starts its
        // own, and PathContent items join the open group. Any other content is ignored. Example:
        // [P1, T, P2, P3] gives {outer trim: P3, P2} and then {T: P1}.
        for (int size2 = contentsAfter.size() - 1; size2 >= 0; size2--) {
            ContentUpdater contentUpdater2 = (ContentUpdater) contentsAfter.get(size2);
            if ((contentUpdater2 instanceof CompositeListener) && ((CompositeListener) contentUpdater2).limit == 2) {
                if (pathGroup != null) {
                    this.pathGroups.add(pathGroup);
                }
                CompositeListener compositeListener3 = (CompositeListener) contentUpdater2;
                pathGroup = new PathGroup(compositeListener3);
                compositeListener3.addListener(this);
            } else if (contentUpdater2 instanceof PathContent) {
                if (pathGroup == null) {
                    // Paths that come before any trim in this walk fall under the outer trim found
                    // above, which may be null.
                    pathGroup = new PathGroup(compositeListener);
                }
                pathGroup.paths.add((PathContent) contentUpdater2);
            }
        }
        if (pathGroup != null) {
            this.pathGroups.add(pathGroup);
        }
    }

    @Override // app.drawing.content.DrawingContent
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.pathGroups;
            if (i >= arrayList.size()) {
                break;
            }
            PathGroup pathGroup = (PathGroup) arrayList.get(i);
            for (int i2 = 0; i2 < pathGroup.paths.size(); i2++) {
                this.path.addPath(((PathContent) pathGroup.paths.get(i2)).getPath(), matrix);
            }
            i++;
        }
        // Passing false gives the quicker bounds built from the path's control points.
        this.path.computeBounds(this.bounds, false);
        float floatValue = this.width.getFloatValue();
        RectF rectF2 = this.bounds;
        float f = floatValue / 2.0f;
        rectF2.set(rectF2.left - f, rectF2.top - f, rectF2.right + f, rectF2.bottom + f);
        rectF.set(this.bounds);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override // app.drawing.content.DrawingContent
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha, AlphaCallback alphaCallback) {
        // Nothing is drawn when the matrix collapses the content to zero width or height.
        float[] points = (float[]) BitmapUtils.pointsBuffer.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        matrix.mapPoints(points);
        if (points[0] != points[2] && points[1] != points[3]) {
            // Opacity is an integer percent, scaled with parentAlpha. Example: parentAlpha 200 and
            // opacity 50 give 0.5 and then 100, which is passed through MathUtils.clampAlpha.
            float opacityFraction = ((Integer) this.opacity.getValue()).intValue() / 100.0f;
            int alpha = MathUtils.clampAlpha((int) (parentAlpha * opacityFraction));
            AlphaCompatPaint paint = this.paint;
            paint.setAlpha(alpha);
            paint.setStrokeWidth(this.width.getFloatValue());
            // A width of zero or less stops all drawing, although alpha and width have already
            // been written to the paint.
            if (!(paint.getStrokeWidth() <= 0.0f)) {
                ArrayList dashes = this.dashes;
                if (!dashes.isEmpty()) {
                    float[] dashPattern = this.dashPattern;
                    for (int i = 0; i < dashes.size(); i++) {
                        float dashValue = (Float) ((FloatKeyframeAnimation) dashes.get(i)).getValue();
                        dashPattern[i] = dashValue;
                        // Even slots (the dash lengths) are raised to at least 1 and odd slots
                        // (the gaps) to at least 0.1. Example: [0, 0] becomes [1, 0.1].
                        if (i % 2 == 0) {
                            if (dashValue < 1.0f) {
                                dashPattern[i] = 1.0f;
                            }
                        } else if (dashValue < 0.1f) {
                            dashPattern[i] = 0.1f;
                        }
                    }
                    FloatKeyframeAnimation dashOffset = (FloatKeyframeAnimation) this.dashOffset;
                    float offset = dashOffset == null ? 0.0f : ((Float) dashOffset.getValue()).floatValue();
                    // A new effect is built on every draw from the reused array. With no dashes
                    // the paint's path effect is left as it was.
                    paint.setPathEffect(new DashPathEffect(dashPattern, offset));
                }
                FloatKeyframeAnimation blur = (FloatKeyframeAnimation) this.blur;
                // A blur of 0 clears the mask filter. Otherwise a filter is set only when the
                // value has changed, and the layer caches one filter per value. The radius is half
                // the value, so blur 10 gives radius 5. An unchanged value leaves the paint's
                // filter as it is.
                if (blur != null) {
                    float blurValue = (Float) blur.getValue();
                    if (blurValue == 0.0f) {
                        paint.setMaskFilter(null);
                    } else if (blurValue != this.lastBlur) {
                        BaseLayer layer = this.layer;
                        BlurMaskFilter blurMaskFilter;
                        if (layer.blurMaskFilterRadius == blurValue) {
                            blurMaskFilter = layer.blurMaskFilter;
                        } else {
                            blurMaskFilter = layer.blurMaskFilter = new BlurMaskFilter(blurValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                            layer.blurMaskFilterRadius = blurValue;
                        }
                        paint.setMaskFilter(blurMaskFilter);
                    }
                    this.lastBlur = blurValue;
                }
                if (alphaCallback != null) {
                    // The callback gets the opacity scaled to 0..255 without parentAlpha. Example:
                    // opacity 50 gives 127.
                    alphaCallback.applyWithAlpha((int) (opacityFraction * 255.0f), paint);
                }
                canvas.save();
                // The matrix is applied to the canvas rather than to each path, and save and
                // restore keep it from leaking to later drawing.
                canvas.concat(matrix);
                for (int i = 0; i < this.pathGroups.size(); i++) {
                    PathGroup pathGroup = (PathGroup) this.pathGroups.get(i);
                    CompositeListener trimPath = pathGroup.trimPath;
                    ArrayList paths = pathGroup.paths;
                    Path path = this.path;
                    if (trimPath != null) {
                        path.reset();
                        // The group's paths are combined in reverse list order, which is the same
                        // order the trim walk below uses.
                        for (int j = paths.size() - 1; j >= 0; j--) {
                            path.addPath(((PathContent) paths.get(j)).getPath());
                        }
                        // Start and end are percents turned into fractions, and the offset is in
                        // degrees turned into a fraction of the total length.
                        float start = (Float) trimPath.firstPart.getValue() / 100.0f;
                        float end = (Float) trimPath.secondPart.getValue() / 100.0f;
                        float offset = (Float) trimPath.thirdPart.getValue() / 360.0f;
                        // A trim covering nearly everything (start below 1% and end above 99%)
                        // draws the combined path without measuring it.
                        if (start < 0.01f && end > 0.99f) {
                            canvas.drawPath(path, paint);
                        } else {
                            PathMeasure pathMeasure = this.pathMeasure;
                            pathMeasure.setPath(path, false);
                            // PathMeasure measures one contour at a time, so nextContour is used
                            // to add up the length of every contour.
                            float totalLength = pathMeasure.getLength();
                            while (pathMeasure.nextContour()) {
                                totalLength += pathMeasure.getLength();
                            }
                            // Example: total 100, start 0.2, end 0.9 and offset 0.5 give
                            // offsetLength 50, startLength 70 and endLength min(140, 169) = 140.
                            // The cap keeps the drawn span just under one full loop.
                            float offsetLength = offset * totalLength;
                            float startLength = start * totalLength + offsetLength;
                            float endLength = Math.min(end * totalLength + offsetLength, startLength + totalLength - 1.0f);
                            float currentLength = 0.0f;
                            // Each path is measured on its own from a copy, and currentLength
                            // marks where that path begins along the combined length.
                            for (int j = paths.size() - 1; j >= 0; j--) {
                                Path contentPath = ((PathContent) paths.get(j)).getPath();
                                Path pathCopy = this.pathCopy;
                                pathCopy.set(contentPath);
                                pathMeasure.setPath(pathCopy, false);
                                float length = pathMeasure.getLength();
                                float wrappedEnd;
                                // When the span runs past the total, wrappedEnd is the overflow.
                                // Only a path that strictly contains that point takes this branch
                                // and is trimmed up to wrappedEnd/length, capped at 1.
                                if (endLength > totalLength && (wrappedEnd = endLength - totalLength) < currentLength + length && currentLength < wrappedEnd) {
                                    BitmapUtils.trimPath(pathCopy, startLength > totalLength ? (startLength - totalLength) / length : 0.0f,
                                            Math.min(wrappedEnd / length, 1.0f), 0.0f);
                                    canvas.drawPath(pathCopy, paint);
                                } else {
                                    float nextLength = currentLength + length;
                                    // Paths wholly before startLength or after endLength are
                                    // skipped. A path lying fully inside the span is drawn whole,
                                    // and any other path is trimmed by fractions of its own
                                    // length. Example: start 30, end 80, path 20..60 (length 40)
                                    // is trimmed from 0.25 to 1.0.
                                    if (!(nextLength < startLength) && !(currentLength > endLength)) {
                                        if (nextLength <= endLength && startLength < currentLength) {
                                            canvas.drawPath(pathCopy, paint);
                                        } else {
                                            BitmapUtils.trimPath(pathCopy, startLength < currentLength ? 0.0f : (startLength - currentLength) / length,
                                                    endLength > nextLength ? 1.0f : (endLength - currentLength) / length, 0.0f);
                                            canvas.drawPath(pathCopy, paint);
                                        }
                                    }
                                }
                                // The position advances for skipped paths as well, so later paths
                                // keep their correct place.
                                currentLength += length;
                            }
                        }
                    } else {
                        // With no trim, the group's paths are merged and drawn in one call.
                        path.reset();
                        for (int j = paths.size() - 1; j >= 0; j--) {
                            path.addPath(((PathContent) paths.get(j)).getPath());
                        }
                        canvas.drawPath(path, paint);
                    }
                }
                canvas.restore();
                return;
            }
        }
    }
}
