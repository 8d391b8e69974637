// Left out of the build (build/left-out.txt): the first commit's lines that LazyListContentLambda.java no longer
// holds (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LazyListContentLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5.
package app.message.sheet;
import app.ui.modifier.Modifier2;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import ui.layout.LazyItemScope;
import ui.layout.PaddingValues;
public final class LazyListContentLambda implements Function2<Composer2, Integer, Unit> {
    public final Modifier2 arrangement;
    public LazyListContentLambda(Modifier2 modifier, LazyListState lazyListState, PaddingValues paddingValues, LazyItemScope lazyItemScope, LazyContentPadding lazyContentPadding, ScrollState2 arrangement, boolean enabled, float dp, Function2 function2, int changed) {
    }
    public Unit invoke(Composer2 composer, Integer num) {
        Composer2 currentComposer = composer;
        int changed = ComposeUtils.updateChangedFlags(7);
        Modifier2 modifier = this.arrangement;
    }
}
