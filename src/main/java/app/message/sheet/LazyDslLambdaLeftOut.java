// Left out of the build (build/left-out.txt): the first commit's lines that LazyDslLambda.java no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LazyDslLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0,
// cea61e95, b298e5b5.
package app.message.sheet;
import app.ui.modifier.Modifier2;
import ui.layout.LazyItemProvider;
import ui.layout.LazyItemScope;
import ui.layout.PaddingValues;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
public final class LazyDslLambda implements Function2<Composer2, Integer, Unit> {
    public final Modifier2 modifier;
    public LazyDslLambda(String label, Modifier2 modifier, Integer start, Integer end, boolean enabled, String subtitle, Color2 color, boolean scrollEnabled, ClickHandler clickHandler, int changed, int defaults) {
    }
    public LazyDslLambda(Modifier2 modifier, LazyListState state, PaddingValues paddingValues, boolean enabled, Object provider, Object arrangement, ScrollState2 scrollState, boolean scrollEnabled, Function1 content, int changed, int defaults, int variant) {
    }
    public Unit invoke(Composer2 composer, Integer num) {
        switch (this.variant) {
            case 0: {
                int updatedChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
            }
        }
    }
}
