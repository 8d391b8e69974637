// Left out of the build (build/left-out.txt): the first commit's lines that ChoiceScreenLambda.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of ChoiceScreenLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e3bd0a2, acc7ab6d.
package ui.choice.compose;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.ui.modifier.r_2;
public final class ChoiceScreenLambda implements Function2 {
    public final r_2 changed;
    public ChoiceScreenLambda(final ChoiceUi choice, final int index, final boolean selected, final boolean enabled, final boolean expanded, final r_2 changed, final Function0 onPrimary, final Function0 onSecondary, final Function0 onTertiary, final Function0 onQuaternary, final int changedFlags) {
    }
    public final Object invoke(final Object composer, final Object o) {
        ChoiceItem.ChoiceRow(this.choice, this.index, this.selected, this.enabled, this.expanded, this.changed, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, (s)composer, n_2.v(this.changedFlags | 0x1));
    }
}
