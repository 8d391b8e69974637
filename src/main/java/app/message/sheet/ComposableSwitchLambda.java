/*
 * Replays one of two composable calls, chosen by which constructor built the object. Variant 0
 * calls WidgetsKt.AdaptiveRow and variant 1 calls ButtonsKt.ChipButton. Both variants share the
 * same Object and float fields, which hold different types depending on the variant, so invoke
 * casts them back to the types its own constructor stored. The Integer argument is unboxed and
 * then discarded.
 */
package app.message.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines4.ButtonsKt;
import app.coroutines4.ChipState;
import app.coroutines4.ImageLoader;

import graphics.ChipColors;

import androidx.compose.ui.Modifier;

import flow.Alignment;
import flow.Arrangement;
import flow.SizeMode;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableSwitchLambda implements Function2<Composer, Integer, Unit> {
    // Selects which composable invoke() renders.
    public final int variant;
    public final Modifier layoutModifier;
    /**
     * Holds an Alignment in variant 0 and an ImageLoader in variant 1, and invoke casts it to
     * match.
     */
    public final Object contentPadding;
    public final float arrangement;
    /**
     * Holds an Arrangement in variant 0 and a ChipState in variant 1.
     */
    public final Object scrollAxis;
    public final float innerDp;
    /**
     * Holds the second Alignment in variant 0 and the ChipColors in variant 1.
     */
    public final Object verticalAlignment;
    public final float outerDp;
    public final ComposableLambda content;
    /**
     * Holds the defaults argument in variant 0 and the changed argument in variant 1, and invoke
     * reads it in each role.
     */
    public final int modifier;

    /**
     * Builds variant 0. The changed argument is not stored, because invoke uses a fixed flag value
     * for this variant, and defaults is stored in modifier.
     */
    public ComposableSwitchLambda(Modifier modifier2, Alignment alignment, float spacing, Arrangement arrangement, float innerSpacing, Alignment alignment2, float outerSpacing, ComposableLambda content, int changed, int defaults) {
        this.variant = 0;
        SizeMode size = SizeMode.Wrap;
        this.layoutModifier = modifier2;
        this.contentPadding = alignment;
        this.arrangement = spacing;
        this.scrollAxis = arrangement;
        this.innerDp = innerSpacing;
        this.verticalAlignment = alignment2;
        this.outerDp = outerSpacing;
        this.content = content;
        this.modifier = defaults;
    }

    /**
     * Builds variant 1. changed is stored in modifier, and this variant has no defaults value.
     */
    public ComposableSwitchLambda(ImageLoader imageLoader, Modifier modifier2, float spacing, ChipColors colors, ChipState chipState, float innerSpacing, float outerSpacing, ComposableLambda composableLambda, int changed) {
        this.variant = 1;
        this.contentPadding = imageLoader;
        this.layoutModifier = modifier2;
        this.arrangement = spacing;
        this.verticalAlignment = colors;
        this.scrollAxis = chipState;
        this.innerDp = innerSpacing;
        this.outerDp = outerSpacing;
        this.content = composableLambda;
        this.modifier = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        int variant = this.variant;
        Object scrollAxis = this.scrollAxis;
        Object verticalAlignment = this.verticalAlignment;
        Object contentPadding = this.contentPadding;
        // Every variant other than 0 takes the ChipButton path. Only the second constructor sets a
        // nonzero variant, so the casts there match the stored types.
        switch (variant) {
            case 0: {
                SizeMode adaptiveSize = SizeMode.Wrap;
                Alignment mainAlignment = (Alignment) contentPadding;
                Arrangement crossArrangement = (Arrangement) scrollAxis;
                Alignment lastAlignment = (Alignment) verticalAlignment;
                num.intValue();
                // Uses a fixed constant in place of a stored value, so the changed argument passed
                // to the first constructor has no effect on this call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(100663345);
                WidgetsKt.AdaptiveRow(layoutModifier, mainAlignment, arrangement, crossArrangement, innerDp, lastAlignment, outerDp, content, composer, changed, modifier);
                return Unit.INSTANCE;
            }
            default: {
                ImageLoader imageLoader = (ImageLoader) contentPadding;
                ChipColors colors = (ChipColors) verticalAlignment;
                ChipState chipState = (ChipState) scrollAxis;
                num.intValue();
                // In this variant, modifier holds the constructor's changed argument, and its low
                // bit is set. For example, 4 becomes 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(modifier | 1);
                ButtonsKt.ChipButton(imageLoader, layoutModifier, arrangement, colors, chipState, innerDp, outerDp, content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
