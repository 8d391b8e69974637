// Left out of the build (build/left-out.txt): the first commit's lines that ListSectionLambda.java no longer holds
// (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of ListSectionLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.richtext;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ListSectionLambda implements Function2 {
    public final /* synthetic */ Modifier2 padding;
    public ListSectionLambda(StyledText theme, List items, Modifier2 padding, long seed,
            ClickHandler shape, Function1 onAction, int changed) {
    }
    public final Object invoke(Object composer, Object changed) {
        int changed$iv = ComposeUtils.changedFlags(12582913);
        TextComposablesKt.linksWithText(this.theme, this.items, this.padding, this.seed, this.shape,
                this.onAction, (Composer2) composer, changed$iv);
    }
}
