/*
 * Measure policy for a single child. It measures the child with the incoming constraints, reports
 * the child's own width and height as the layout size with no alignment lines, and leaves
 * placement to a BoxDrawAction that carries the style, clip flag, insets and shape.
 */
package app.draw;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import app.measure.RestaurantsMapAction;

import app.graphics.ChipColors;

import kotlin.collections.EmptyMap;

import app.units.Constraints;

public final class ContainerLayout implements Function3 {

    public final StyleHolder style;
    public final boolean $clipped;
    public final float startInset;
    public final float endInset;
    public final ChipColors offset;

    public ContainerLayout(StyleHolder animationState, boolean clipped, float startInset, float endInset, ChipColors rasterOffset) {
        this.style = animationState;
        this.$clipped = clipped;
        this.startInset = startInset;
        this.endInset = endInset;
        this.offset = rasterOffset;
    }

    @Override
    public final Object invoke(Object scopeValue, Object measurableValue, Object constraintsValue) {
        final RestaurantsMapAction measureScope = (RestaurantsMapAction) scopeValue;
        // Constraints carries its packed value; the child is measured exactly once per pass, as
        // Compose requires.
        final Placeable placeable = ((Measurable) measurableValue).measure(((Constraints) constraintsValue).value);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        BoxDrawAction drawAction = new BoxDrawAction(placeable, style, $clipped, startInset, endInset, offset);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, drawAction);
    }
}
