/*
 * Stores the arguments of one SelectorIconItem call and replays them when invoked with a composer,
 * and defaults passes through unchanged. Several fields are named after other roles, so the
 * constructor mapping shows what each field actually holds.
 */
package app.message.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import graphics.Color2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconLambda implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final Integer extra;
    /**
     * Holds the constructor's index argument and is passed as the third SelectorIconItem argument.
     */
    public final int scrollAxis;
    public final boolean checked;
    public final Modifier itemModifier;
    /**
     * Holds the constructor's enabled flag.
     */
    public final boolean verticalAlignment;
    public final String secondaryText;
    public final Color2 color;
    public final Function0 contentPadding;
    /**
     * Holds the constructor's changed flags, which invoke reads as the input to
     * updateChangedFlags.
     */
    public final int modifier;
    public final int defaults;

    public IconLambda(String str, Integer num, int index, boolean checked, Modifier modifier, boolean enabled, String str2, Color2 color2, Function0 function0, int changed, int defaults) {
        this.label = str;
        this.extra = num;
        this.scrollAxis = index;
        this.checked = checked;
        this.itemModifier = modifier;
        this.verticalAlignment = enabled;
        this.secondaryText = str2;
        this.color = color2;
        this.contentPadding = function0;
        this.modifier = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Sets the low bit of the stored changed flags before updateChangedFlags runs. For
        // example, 2 becomes 3. The unboxed Integer argument is not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.modifier | 1);
        SelectorComposablesKt.SelectorIconItem(this.label, this.extra, this.scrollAxis, this.checked, this.itemModifier, this.verticalAlignment, this.secondaryText, this.color, this.contentPadding, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
