/*
 * Placement callback that places one measured Placeable at the origin in its own graphics layer.
 * It hands the layer setup to a BoxSizeAction built from the same style, clip flag, insets and
 * shape that ContainerLayout captured.
 */
package app.draw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import app.graphics.ChipColors;

public final class BoxDrawAction implements Function1 {

    public final Placeable $p;
    public final StyleHolder style;
    public final boolean $clipped;
    public final float startInset;
    public final float endInset;
    public final ChipColors offset;

    public BoxDrawAction(Placeable placeable, StyleHolder animationState, boolean clipped, float startInset, float endInset, ChipColors rasterOffset) {
        this.$p = placeable;
        this.style = animationState;
        this.$clipped = clipped;
        this.startInset = startInset;
        this.endInset = endInset;
        this.offset = rasterOffset;
    }

    @Override
    public final Object invoke(Object argument) {
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) argument;
        BoxSizeAction sizeAction = new BoxSizeAction(style, $clipped, startInset, endInset, offset);
        // Offset 0,0 and z-index 0. A fresh BoxSizeAction is built on each placement pass and
        // configures the layer's translation, shadow and clip.
        placementScope.placeWithLayer(this.$p, 0, 0, 0.0f, sizeAction);
        return Unit.INSTANCE;
    }
}
