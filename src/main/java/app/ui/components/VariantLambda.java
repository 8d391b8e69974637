/*
 * Serves as the restart entry for one of two text-button composables that share the same parameter
 * list, choosing between them by the variant code captured at construction. Both branches pass the
 * captured values unchanged and ignore the changed argument of invoke.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import app.loyalty.ui3.LoyaltyComponents;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VariantLambda implements Function2 {

    /**
     * Selects the callee. A value of 0 routes to ComponentsKt.TextButton, and every other value,
     * for example 1 or -1, routes to LoyaltyComponents.textButton.
     */
    public final int variant;
    public final boolean checked;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final float elevation;
    public final PaddingValues interactionSource;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * variant is the last constructor parameter even though it is stored first, so callers must
     * pass it at the end.
     */
    public VariantLambda(String text, Modifier modifier2, boolean enabled, boolean checked, float elevation, PaddingValues paddingValues, Function0 function0, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.checked = checked;
        this.elevation = elevation;
        this.interactionSource = paddingValues;
        this.onClick = function0;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0: {
                Composer composer2 = (Composer) composerObject;
                // Bit 0 forces the restarted call to run instead of skipping, and defaultFlags
                // passes through unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentsKt.TextButton(this.text, this.modifier, this.enabled, this.checked, this.elevation, this.interactionSource, this.onClick, composer2, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerObject;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoyaltyComponents.textButton(this.text, this.modifier, this.enabled, this.checked, this.elevation, this.interactionSource, this.onClick, composer2, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
