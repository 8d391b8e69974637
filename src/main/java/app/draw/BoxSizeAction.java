/*
 * Graphics-layer setup that slides a layer vertically by an animated fraction, adds a shadow when
 * the fraction is positive or clipping was requested, and clips the layer to the given shape. The
 * fraction is the float value of the style's animated colors state, which is read twice.
 */
package app.draw;

import common.lambdas.AnimationScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.graphics.ChipColors;
import app.graphics.CountHolder;

public final class BoxSizeAction implements Function1 {

    public final StyleHolder style;
    public final boolean $clipped;
    public final float startInset;
    public final float endInset;
    public final ChipColors offset;

    public BoxSizeAction(StyleHolder animationState, boolean clipped, float startInset, float endInset, ChipColors rasterOffset) {
        this.style = animationState;
        this.$clipped = clipped;
        this.startInset = startInset;
        this.endInset = endInset;
        this.offset = rasterOffset;
    }

    @Override
    public final Object invoke(Object argument) {
        final CountHolder layerScope = (CountHolder) argument;
        StyleHolder animationState = this.style;
        boolean blurredAndAlways;
        // The shadow appears once any progress exists or when clipped is set; for example,
        // fraction 0 with clipped false gives no elevation.
        if (((Number) animationState.colors.getValue()).floatValue() > 0.0F || this.$clipped) {
            blurredAndAlways = true;
        } else {
            blurredAndAlways = false;
        }
        float thresholdPx = layerScope.toPx(this.startInset);
        AnimationScope numberAnimationState = animationState.colors;
        // The low 32 bits of the packed layer size hold the height as float bits. With startInset
        // at 40px, fraction 0.5 and height 100, the layer sits at 40 * 0.5 - 100 = -80.
        float floatValue = ((Number) numberAnimationState.getValue()).floatValue();
        // Slide the layer down by the pulled fraction, starting fully above its own height
        layerScope.setTranslationY(thresholdPx * floatValue - Float.intBitsToFloat((int) (layerScope.size & 0xffffffffL)));
        float elevationPx;
        if (blurredAndAlways) {
            // endInset is multiplied by the density directly, so it is treated as dp and the
            // elevation comes out in pixels.
            elevationPx = layerScope.density.getDensity() * this.endInset;
        } else {
            elevationPx = 0.0F;
        }
        layerScope.setShadowElevation(elevationPx);
        layerScope.setShape(this.offset);
        // Clipping is enabled whatever the flag; the clipped flag only affects the shadow.
        layerScope.setClip(true);
        return Unit.INSTANCE;
    }
}
