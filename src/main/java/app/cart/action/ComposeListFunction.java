/*
 * Captures the arguments of CartEntryComposables.ExcludedIngredients so Compose can call it again
 * when its scope recomposes. Each invoke replays the same items, enabled flag and color with the
 * supplied Composer.
 */
package app.cart.action;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeListFunction implements Function2 {
    public final int $changed;
    public final int $default;
    public final List $items;
    public final boolean $enabled;
    public final long $color;

    public ComposeListFunction(List items, boolean enabled, long color, int changed, int defaults) {
        this.$items = items;
        this.$enabled = enabled;
        this.$color = color;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        // Recomposition entry point: re-runs the composable with the captured arguments
        Composer composer = (Composer) object0;
        // Bit 0 is OR-ed into the caller's changed mask before the update. $default is passed
        // unchanged, so parameters the caller left at their defaults stay defaulted. The second
        // invoke argument is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CartEntryComposables.ExcludedIngredients(this.$items, this.$enabled, this.$color, composer, changedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
