/*
 * Replays one of two composables that take a Modifier and a float size. Type 0 calls
 * ComponentsKt.VerticalSpace and any other type calls WidgetsKt.PaddedIcon. Both get the stored
 * changed flags with the lowest bit set, plus the stored defaults.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import app.message.sheet.WidgetsKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapper implements Function2 {
    public final int type;
    public final Modifier modifier;
    public final float size;
    public final int changed;
    public final int defaults;

    /**
     * The caller supplies the type. Only 0 is singled out, so every non-zero value selects
     * PaddedIcon.
     */
    public ComposableWrapper(Modifier modifier, float size, int changed, int defaults, int type) {
        this.type = type;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        // The Composer cast and the null check on the second argument happen before the switch, so
        // they apply to both branches alike.
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        switch (i) {
            case 0:
                ComponentsKt.VerticalSpace(this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                WidgetsKt.PaddedIcon(this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
