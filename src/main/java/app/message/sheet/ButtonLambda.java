/*
 * Stores every argument of one SelectorButton call so the call can be replayed later. invoke calls
 * SelectorButton again with the stored values, the composer it is handed, and recomputed change
 * flags, while defaults passes through unchanged. The Integer argument is unboxed and then
 * ignored.
 */
package app.message.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import graphics.Color2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonLambda implements Function2<Composer, Integer, Unit> {
    public final String verticalAlignment;
    public final Function2 content;
    public final Modifier itemModifier;
    public final String modifier;
    public final int index;
    public final Integer extra;
    public final Color2 color;
    public final String secondaryText;
    public final Function0 contentPadding;
    public final boolean scrollAxis;
    public final int changed;
    public final int defaults;

    public ButtonLambda(String str, Function2 function2, Modifier modifier, String str2, int index, Integer num, Color2 color2, String str3, Function0 function0, boolean enabled, int changed, int defaults) {
        this.verticalAlignment = str;
        this.content = function2;
        this.itemModifier = modifier;
        this.modifier = str2;
        this.index = index;
        this.extra = num;
        this.color = color2;
        this.secondaryText = str3;
        this.contentPadding = function0;
        this.scrollAxis = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // The value is discarded, but unboxing still throws NullPointerException if the argument
        // is null.
        num.intValue();
        // Sets the low bit of the stored changed flags before updateChangedFlags runs. For
        // example, a stored 6 becomes 7 and a stored 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelectorComposablesKt.SelectorButton(this.verticalAlignment, this.content, this.itemModifier, this.modifier, this.index, this.extra, this.color, this.secondaryText, this.contentPadding, this.scrollAxis, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
