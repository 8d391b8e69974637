// Left out of the build (build/left-out.txt): the first commit's lines that ComposableContentLambda.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposableContentLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: c41100f5, cea61e95.
package app.ui.compose3;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import ui.layout.PaddingValues2;
public final class ComposableContentLambda implements Function2 {
    public final PaddingValues2 padding;
    public ComposableContentLambda(String text, Integer boxedValue, int intValue, long firstLong, ClickHandler clickHandler,
                                   long secondLong, float firstFloat, PaddingValues2 padding, float secondFloat, Function0 onClick, int changed, int defaultFlags) {
    }
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int flags = ComposeUtils.updateFlags(this.changed | 1);
        PaddingValues2 padding = this.padding;
    }
}
