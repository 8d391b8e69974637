/*
 * A restart function for ChoiceItemKt.ChoiceRow. It keeps the row's choice, index, three booleans,
 * modifier, four callbacks and changed flags, and when invoked it composes ChoiceRow again with
 * them on the given Composer.
 */
package ui.choice.compose;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChoiceScreenLambda implements Function2 {
    public final ChoiceUi choice;
    public final int index;
    public final boolean selected;
    public final boolean enabled;
    public final boolean expanded;
    /**
     * Holds a Modifier, despite its name; it is passed as ChoiceRow's sixth argument.
     */
    public final Modifier changed;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onQuaternary;
    /**
     * Changed flags from the stored call, reused on every restart.
     */
    public final int changedFlags;

    public ChoiceScreenLambda(final ChoiceUi choice, final int index, final boolean selected, final boolean enabled, final boolean expanded, final Modifier changed, final Function0 onPrimary, final Function0 onSecondary, final Function0 onTertiary, final Function0 onQuaternary, final int changedFlags) {
        this.choice = choice;
        this.index = index;
        this.selected = selected;
        this.enabled = enabled;
        this.expanded = expanded;
        this.changed = changed;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object o) {
        ((Integer)o).intValue();
        // The Integer argument is only unboxed, and its value never reaches ChoiceRow.
        // changedFlags | 1 always has bit 0 set, so changedFlags 0 passes updateChangedFlags(1),
        // the same as ChoiceContentLambda's restart variant.
        ChoiceItemKt.ChoiceRow(this.choice, this.index, this.selected, this.enabled, this.expanded, this.changed, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
