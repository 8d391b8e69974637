/*
 * Holds the arguments of a button composable and replays them when invoked. Mode 0 calls
 * ComponentsKt.ActionButton and mode 1 calls ComponentsKt.toggleChip, both with the same argument
 * list in the same order. The two constructors take the same values in different parameter orders,
 * and the signature a caller uses alone decides the mode. The stored change mask gets its low bit
 * set on each invocation, and the default mask is passed back unchanged.
 */
package app.ui.components;

import androidx.compose.foundation.a0_2;
import androidx.compose.runtime.Composer;
import app.lambda.TextStyleHolder;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconButtonLambda implements Function2 {
    /**
     * Set by the constructor used: 0 for ActionButton, 1 for toggleChip through the default
     * branch.
     */
    public final int mode;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyleHolder colors;
    public final float elevation;
    public final PaddingValues shape;
    public final a0_2 border;
    public final Function0 onClick;
    public final ComposableLambda content;
    /**
     * The change mask captured with the arguments. Invoke ORs in 1 before passing it through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Handed to the callee unchanged on every invocation.
     */
    public final int defaultFlags;

    /**
     * Mode 0 signature: onClick comes third, and border follows elevation.
     */
    public IconButtonLambda(Modifier modifier, boolean enabled, Function0 onClick,
            TextStyleHolder colors, float elevation, a0_2 border, PaddingValues shape,
            ComposableLambda content, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.shape = shape;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Mode 1 signature: colors come third, shape follows elevation, and onClick comes after
     * border.
     */
    public IconButtonLambda(Modifier modifier, boolean enabled,
            TextStyleHolder colors, float elevation, PaddingValues shape,
            a0_2 border, Function0 onClick, ComposableLambda content,
            int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 keeps the captured bits and sets the low bit that requests execution.
                // For example, a stored mask of 6 becomes 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The callee takes elevation and both masks before the composer, then the
                // remaining stored values in this fixed order.
                ComponentsKt.ActionButton(
                        this.elevation, changed, defaultFlags, composer, this.border,
                        this.content, this.onClick, this.modifier, this.colors,
                        this.shape, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Same argument order and masks as mode 0; only the target composable differs.
                ComponentsKt.toggleChip(
                        this.elevation, changed, defaultFlags, composer2, this.border,
                        this.content, this.onClick, this.modifier, this.colors,
                        this.shape, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
