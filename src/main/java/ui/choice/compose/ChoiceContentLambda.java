/*
 * A Compose content function with two variants, chosen by which constructor builds it. Kind 0 is a
 * skippable content block that composes ChoiceSummary only when the composer says the group must
 * run. Kind 1 is a restart function that composes ChoiceSummary again with fixed changed flags.
 * Both variants pass the same five captured values through unchanged.
 */
package ui.choice.compose;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChoiceContentLambda implements Function2 {
    public final int kind;
    public final ChoiceUi choice;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public ChoiceContentLambda(final ChoiceUi choice, final boolean enabled, final boolean expanded, final Function0 onPrimary, final Function0 onSecondary) {
        // Kind 0 sends invoke to the branch guarded by shouldExecute.
        this.kind = 0;
        this.choice = choice;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    // The trailing argument only selects this overload, which creates the restartable variant.
    public ChoiceContentLambda(final ChoiceUi choice, final boolean enabled, final boolean expanded, final Function0 onPrimary, final Function0 onSecondary, final int variant) {
        // Kind 1 sends invoke to the default branch.
        this.kind = 1;
        this.choice = choice;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0:
                // Takes the low two bits of the Integer argument; only the value 2 leaves changed
                // false, while 0, 1 or 3 mark the block as changed.
                final int changedBits = (int)o2 & 0x3;
                boolean changed = false;
                if (changedBits != 2) {
                    changed = true;
                }
                // Bit 0 goes to shouldExecute as its second argument; for an argument of 3 this
                // gives changed true and 1.
                final int forceBit = (int)o2 & 0x1;
                final Composer composer = (Composer)(Composer)o;
                // Compose the summary only when needed, otherwise skip the group.
                if (composer.shouldExecute(changed, forceBit)) {
                    final ChoiceUi choice = this.choice;
                    final boolean enabled = this.enabled;
                    final boolean expanded = this.expanded;
                    final Function0 onPrimary = this.onPrimary;
                    final Function0 onSecondary = this.onSecondary;
                    final Composer composerState = (Composer)composer;
                    // The trailing 0 is the changed-flags argument for this call.
                    ChoiceItemKt.ChoiceSummary(choice, enabled, expanded, onPrimary, onSecondary, composerState, 0);
                } else {
                    // Skipping keeps what was composed before for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer)o2).intValue();
                // The int argument is unboxed only; the summary always gets RecomposeScopeImplKt.updateChangedFlags(1) regardless of
                // it.
                ChoiceItemKt.ChoiceSummary(this.choice, this.enabled, this.expanded, this.onPrimary, this.onSecondary, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
