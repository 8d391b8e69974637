/*
 * Compose modifier node that sizes, draws and describes an ImagePainter. Measuring narrows the
 * incoming constraints with constrainMeasureSize, which uses the painter's intrinsic size and
 * scaleToContentSize. The four intrinsic queries reuse it with probe constraints, and draw uses
 * scaleToContentSize again to size and align the painted image. Every measuring path first reports
 * its constraints to onSizeChanged when one is set. The painter follows the node's lifecycle:
 * onAttach gives it the node's coroutine scope before onRemembered, onDetach calls onForgotten and
 * onReset clears its state.
 */
package ui.painter2;

import androidx.compose.ui.Modifier$Node;

import app.lazy.ui.PlaceableAction;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import measure.DensityUtil;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import measure.ContentScaling;

import compose.layout.IntrinsicScope;
import compose.layout.DrawNode;
import compose.layout.SemanticsProvider;
import compose.layout.IntrinsicMeasurePolicy;

import app.ui.modifier.LayoutModifier;

import ui.painter.PainterProvider;
import ui.painter.ImagePainter;
import ui.painter.ConstraintsListener;

import semantics.PreferenceKeys;
import semantics.PreferencesEditor;

import app.graphics2.DrawScope;
import app.graphics2.Canvas2;
import app.graphics2.PathBuilder;

import app.handlers.SpecialEffectsUtil;

import kotlin.collections.EmptyMap;

import geometry.SizeUtil;

import units.ConstraintsFactory;
import units.ConstraintsUtil;

public final class PainterModifierNode extends Modifier$Node implements DrawNode, IntrinsicMeasurePolicy,
        SemanticsProvider {

    // Packed size value meaning the painter has no intrinsic size
    private static final long UNSPECIFIED_SIZE = 9205357640488583168L;

    /**
     * Shared with the lifecycle callbacks below; its intrinsic size decides whether any scaling
     * happens.
     */
    public final ImagePainter painter;

    public LayoutModifier alignment;

    public ContentScaling contentScale;

    /**
     * Passed unchanged to painter.draw on every draw.
     */
    public float alpha;

    /**
     * Always set true by the constructor; while true, draw adds an arcTo on the canvas path before
     * drawing.
     */
    public boolean clipToBounds;
    public String contentDescription;
    /**
     * Optional; when set, it receives every constraints value used by measure and by the intrinsic
     * queries, including the probes built from a single dimension.
     */
    public ConstraintsListener onSizeChanged;

    public PainterModifierNode(final ImagePainter painter,
                               final LayoutModifier alignment,
                               final ContentScaling contentScale,
                               final float alpha,
                               final String contentDescription,
                               final ConstraintsListener onSizeChanged) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        clipToBounds = true;
        this.contentDescription = contentDescription;
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public int maxIntrinsicHeight(final IntrinsicScope scope,
                                  final Measurable measurable,
                                  final int i) {
        // Probe constraints are built from the given width; the listener sees them too, not only
        // the constraints of a real measure pass.
        final long measureConstraints = ConstraintsFactory.create(i, 0, 13);

        final ConstraintsListener callback = onSizeChanged;
        if (callback != null) {
            callback.setConstraints(measureConstraints);
        }

        // Taking the max keeps the answer at least as large as the child's own intrinsic height;
        // without an intrinsic painter size the child alone decides.
        if (painter.getIntrinsicSize() != UNSPECIFIED_SIZE) {
            return Math.max(ConstraintsUtil.getMinHeight(constrainMeasureSize(measureConstraints)),
                    measurable.maxIntrinsicHeight(i));
        }

        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public int minIntrinsicWidth(final IntrinsicScope scope,
                                 final Measurable measurable,
                                 final int i) {
        // Same pattern as maxIntrinsicHeight, with probe constraints built from the given height
        // and the minimum width compared.
        final long measureConstraints = ConstraintsFactory.create(0, i, 7);

        final ConstraintsListener callback = onSizeChanged;
        if (callback != null) {
            callback.setConstraints(measureConstraints);
        }

        if (painter.getIntrinsicSize() != UNSPECIFIED_SIZE) {
            return Math.max(ConstraintsUtil.getMinWidth(constrainMeasureSize(measureConstraints)),
                    measurable.minIntrinsicWidth(i));
        }

        return measurable.minIntrinsicWidth(i);
    }

    /**
     * Scales the painter to the draw area, aligns the scaled size within it, and draws inside a
     * saved canvas state that is restored afterwards.
     */
    @Override
    public void draw(final DrawScope drawScope) {
        final long scaledSize = scaleToContentSize(drawScope.getSize());

        final long alignedPosition = alignment.align(
                ImageRequestHelper.toIntSize(scaledSize),
                ImageRequestHelper.toIntSize(drawScope.getSize()),
                drawScope.getLayoutDirection()
        );

        // The aligned offset is unpacked as two ints, high 32 bits first and low 32 bits second,
        // and passed to lineTo below.
        final int position1 = (int) (alignedPosition >> 32);
        final int position0 = (int) (alignedPosition & 0x0FFFFFFFFL);

        final Canvas2 canvas = drawScope.getDrawContext();

        // Size and canvas state are captured first so both ways out of the try can put them back.
        final long formerCanvasSize = canvas.getSize();
        canvas.getCanvas().save();

        try {
            final PathBuilder path = canvas.getPath();
            if (clipToBounds) {
                int position;

                // The path cursor is unpacked into two floats that go to arcTo together with two
                // zeros and 1.
                position = (int) (path.getCursor() >> 32);
                final float left = Float.intBitsToFloat(position);

                position = (int) (0x0FFFFFFFFL & path.getCursor());
                final float top = Float.intBitsToFloat(position);

                path.arcTo(0, 0, left, top, 1);
            }

            path.lineTo(position1, position0);

            painter.draw(drawScope, scaledSize, alpha, null);
        } catch (final Throwable e) {
            // On any throwable the canvas goes back to its former size through resetAndSeek and
            // the error is rethrown, so the restore, setSize and flush below run only after a
            // normal draw.
            SpecialEffectsUtil.resetAndSeek(canvas, formerCanvasSize);
            throw e;
        }

        canvas.getCanvas().restore();
        canvas.setSize(formerCanvasSize);
        drawScope.flush();
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        // False tells Compose not to invalidate this node automatically when it is updated, so
        // changing its public fields does not by itself trigger a redraw.
        return false;
    }

    @Override
    public void onAttach() {
        // The scope is assigned before onRemembered so it is already in place when that call runs.
        painter.scope = getCoroutineScope();
        painter.onRemembered();
    }

    @Override
    public void onDetach() {
        painter.onForgotten();
    }

    @Override
    public void onReset() {
        // Passing null clears the painter's state, so a reused node does not start from the
        // previous state.
        painter.updateState(null);
    }

    @Override
    public MeasureResult measure(final MeasureScope scope,
                                 final Measurable measurable,
                                 final long constraints) {
        final ConstraintsListener callback = onSizeChanged;

        if (callback != null) {
            callback.setConstraints(constraints);
        }

        // Reports the constraints, measures the child with the narrowed constraints, and lays out
        // at exactly the child's measured size with a PlaceableAction for it.
        final Placeable placeable = measurable.measure(
                constrainMeasureSize(constraints)
        );

        final int width = placeable.getWidth();
        final int height = placeable.getHeight();

        final PlaceableAction action = new PlaceableAction(placeable, 3);

        return scope.layout(width, height, EmptyMap.INSTANCE, action);
    }

    /**
     * Narrows constraints to the size the painter would fill. Fixed constraints pass through, and
     * so does an unspecified intrinsic size, except when both axes are bounded and a painter is
     * loaded. Otherwise the intrinsic size is clamped, scaled with contentScale, rounded and
     * clamped again.
     */
    public final long constrainMeasureSize(final long inputSize) {
        final boolean hasMaxWidth = ConstraintsUtil.hasFixedWidth(inputSize);
        final boolean hasMaxHeight = ConstraintsUtil.hasFixedHeight(inputSize);

        if (hasMaxWidth && hasMaxHeight) {
            // Both dimensions are fixed, so there is nothing to choose and the constraints come
            // back unchanged.
            return inputSize;
        }

        final boolean hasBoundedBothSides = ConstraintsUtil.hasBoundedWidth(inputSize)
                && ConstraintsUtil.hasBoundedHeight(inputSize);

        final ImagePainter targetPainter = painter;
        final long intrinsicSize = targetPainter.getIntrinsicSize();

        if (intrinsicSize == UNSPECIFIED_SIZE) {
            if (hasBoundedBothSides
                    && ((PainterProvider) targetPainter.stateHolder.state.getValue()).getPainter() != null) {
                // With both sides bounded and the state's painter present, the copy is built from
                // the max width and max height; for example, 0..300 by 0..200 gives 300 and 200.
                return ConstraintsUtil.copy(inputSize, ConstraintsUtil.getMaxWidth(inputSize), 0,
                        ConstraintsUtil.getMaxHeight(inputSize), 0, 10);
            }
            return inputSize;
        }

        // Sizes are two floats packed in a long: the width's bits in the high 32 and the height's
        // bits in the low 32.
        final float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
        final float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0x0FFFFFFFFL));

        final float resultWidth;
        final float resultHeight;

        // Bounded on both axes with one axis fixed: the max width and height are taken and the
        // intrinsic size is ignored.
        if (hasBoundedBothSides && (hasMaxWidth || hasMaxHeight)) {
            resultWidth = ConstraintsUtil.getMaxWidth(inputSize);
            final int maxHeight = ConstraintsUtil.getMaxHeight(inputSize);
            resultHeight = maxHeight;
        } else {
            // Math.abs(x) <= Float.MAX_VALUE is false for NaN and infinities, so a non-finite
            // intrinsic dimension falls back to the minimum. An intrinsic width of 500 with width
            // 0..300 coerces to 300, while an infinite width gives 0.
            if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                resultWidth = RangesKt.coerceIn(intrinsicWidth,
                        ConstraintsUtil.getMinWidth(inputSize),
                        ConstraintsUtil.getMaxWidth(inputSize));
            } else {
                resultWidth = ConstraintsUtil.getMinWidth(inputSize);
            }

            if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                resultHeight = RangesKt.coerceIn(intrinsicHeight,
                        ConstraintsUtil.getMinHeight(inputSize),
                        ConstraintsUtil.getMaxHeight(inputSize));
            } else {
                resultHeight = ConstraintsUtil.getMinHeight(inputSize);
            }
        }

        final long resultWidth0 = Float.floatToRawIntBits(resultWidth);
        // The height bits are masked to the low 32 so a negative bit pattern cannot spill into the
        // width half when the two are OR-ed.
        final long resultHeight0 = Float.floatToRawIntBits(resultHeight) & 0x0FFFFFFFFL;

        final long sizeToConstrain = resultWidth0 << 32 | resultHeight0;

        final long contentSize = scaleToContentSize(sizeToConstrain);

        final float contentWidth = Float.intBitsToFloat((int) (contentSize >> 32));
        final float contentHeight = Float.intBitsToFloat((int) (contentSize & 0x0FFFFFFFFL));

        // roundToInt turns the scaled floats into whole pixels before constrainWidth and
        // constrainHeight clamp them back into the incoming range.
        final int widthCompositeMark = MathKt.roundToInt(contentWidth);
        final int heightCompositeMark = MathKt.roundToInt(contentHeight);

        final int outputWidth = ConstraintsFactory.constrainWidth(widthCompositeMark, inputSize);
        final int outputHeight = ConstraintsFactory.constrainHeight(heightCompositeMark, inputSize);

        return ConstraintsUtil.copy(inputSize, outputWidth, 0, outputHeight, 0, 10);
    }

    @Override
    public int maxIntrinsicWidth(final IntrinsicScope scope,
                                 final Measurable measurable,
                                 final int i) {
        // Same pattern as minIntrinsicWidth, comparing the child's max intrinsic width with the
        // constrained minimum width.
        final long measureConstraints = ConstraintsFactory.create(0, i, 7);

        final ConstraintsListener callback = onSizeChanged;
        if (callback != null) {
            callback.setConstraints(measureConstraints);
        }

        if (painter.getIntrinsicSize() != UNSPECIFIED_SIZE) {
            return Math.max(ConstraintsUtil.getMinWidth(constrainMeasureSize(measureConstraints)),
                    measurable.maxIntrinsicWidth(i));
        }

        return measurable.maxIntrinsicWidth(i);
    }

    /**
     * Returns the size the painter is drawn at inside inputSize. An empty input gives 0 and an
     * unspecified intrinsic size returns the input. Otherwise the intrinsic size is combined
     * through DensityUtil.times with the value from contentScale.computeScaleFactor.
     */
    public final long scaleToContentSize(long inputSize) {
        if (SizeUtil.isEmpty(inputSize)) {
            return 0L;
        }

        long intrinsicSize = painter.getIntrinsicSize();

        if (intrinsicSize == UNSPECIFIED_SIZE) {
            return inputSize;
        }

        float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
        float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0x0FFFFFFFFL));

        // A non-finite intrinsic dimension borrows the matching input dimension; intrinsic
        // infinite by 40 in a 300 by 200 area becomes 300 by 40 before scaling.
        if (!(Math.abs(intrinsicWidth) <= Float.MAX_VALUE)) {
            intrinsicWidth = Float.intBitsToFloat((int) (inputSize >> 32));
        }

        if (!(Math.abs(intrinsicHeight) <= Float.MAX_VALUE)) {
            intrinsicHeight = Float.intBitsToFloat((int) (inputSize & 0x0FFFFFFFFL));
        }

        final long sourceSize = (long) Float.floatToRawIntBits(intrinsicWidth) << 32
                | Float.floatToRawIntBits(intrinsicHeight) & 0x0FFFFFFFFL;

        final long outputSize = contentScale.computeScaleFactor(sourceSize, inputSize);

        float outputWidth = Float.intBitsToFloat((int) (outputSize >> 32));
        float outputHeight = Float.intBitsToFloat((int) (outputSize & 0x0FFFFFFFFL));

        // If either component of the factor is not finite, the input size is returned unchanged.
        if (Math.abs(outputWidth) <= Float.MAX_VALUE && Math.abs(outputHeight) <= Float.MAX_VALUE) {
            inputSize = DensityUtil.times(sourceSize, outputSize);
        }

        return inputSize;
    }

    @Override
    public int minIntrinsicHeight(final IntrinsicScope scope,
                                  final Measurable measurable,
                                  final int i) {
        // Same pattern as maxIntrinsicHeight, comparing the child's min intrinsic height with the
        // constrained minimum height.
        final long measureConstraints = ConstraintsFactory.create(i, 0, 13);

        final ConstraintsListener callback = onSizeChanged;
        if (callback != null) {
            callback.setConstraints(measureConstraints);
        }

        if (painter.getIntrinsicSize() != UNSPECIFIED_SIZE) {
            return Math.max(ConstraintsUtil.getMinHeight(constrainMeasureSize(measureConstraints)),
                    measurable.minIntrinsicHeight(i));
        }

        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public void applySemantics(final PreferencesEditor receiver) {
        final String target = contentDescription;

        // Content description and role are set only when a description exists; with null, this
        // node adds nothing to the semantics.
        if (target != null) {
            PreferenceKeys.setContentDescription(receiver, target);
            PreferenceKeys.setRole(receiver, 5);
        }
    }
}
