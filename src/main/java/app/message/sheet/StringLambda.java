/*
 * Stores the arguments of one SelectorLabel call and replays them with the given composer. The
 * stored changed value gets its low bit set, and defaults passes through unchanged.
 */
package app.message.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import graphics.Color2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StringLambda implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final Modifier itemModifier;
    public final boolean scrollAxis;
    /**
     * Holds the constructor's text argument, which is passed fourth to SelectorLabel.
     */
    public final String verticalAlignment;
    /**
     * Holds the Color2 argument.
     */
    public final Color2 contentPadding;
    public final int index;
    public final Integer extra;
    public final int changed;
    public final int defaults;

    public StringLambda(String label, Modifier modifier, boolean enabled, String text, Color2 color, int index, Integer extra, int changed, int defaults) {
        this.label = label;
        this.itemModifier = modifier;
        this.scrollAxis = enabled;
        this.verticalAlignment = text;
        this.contentPadding = color;
        this.index = index;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Sets the low bit of the stored changed flags before updateChangedFlags runs. For
        // example, 0 becomes 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelectorComposablesKt.SelectorLabel(this.label, this.itemModifier, this.scrollAxis, this.verticalAlignment, this.contentPadding, this.index, this.extra, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
