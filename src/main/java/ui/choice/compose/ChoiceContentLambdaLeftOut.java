// Left out of the build (build/left-out.txt): the first commit's lines that ChoiceContentLambda.java no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of ChoiceContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// acc7ab6d.
package ui.choice.compose;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.compose.screens.y_2;
public final class ChoiceContentLambda implements Function2 {
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0:
                final y_2 composer = (y_2)(s)o;
                if (composer.P(forceBit, changed)) {
                    final s composerState = (s)composer;
                } else {
                    composer.S();
                }
            default:
                // The int argument is unboxed only; the summary always gets n_2.v(1) regardless of
                ChoiceItem.ChoiceSummary(this.choice, this.enabled, this.expanded, this.onPrimary, this.onSecondary, (s)o, n_2.v(1));
        }
    }
}
