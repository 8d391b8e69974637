// Left out of the build (build/left-out.txt): the first commit's lines that ChoiceListContent.java no longer holds
// (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of ChoiceListContent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e3bd0a2, acc7ab6d.
package ui.choice.compose;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.ui.modifier.r_2;
public final class ChoiceListContent implements Function2 {
    public final r_2 changed;
    public ChoiceListContent(final TrackerFactoryHolder model, final LazyListState state, final r_2 changed, final Function1 onAction, final Function1 onSecondaryAction, final Function1 onTertiaryAction, final Function0 onPrimary, final Function0 onSecondary, final Function1 onEvent, final int changedFlags, final int defaultFlags) {
    }
    public final Object invoke(final Object o, final Object o2) {
        final s composer = (s)o;
        ChoiceListScreenKt.ChoiceList(this.model, this.state, this.changed, this.onAction, this.onSecondaryAction, this.onTertiaryAction, this.onPrimary, this.onSecondary, this.onEvent, composer, n_2.v(this.changedFlags | 0x1), this.defaultFlags);
    }
}
