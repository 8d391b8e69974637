// Left out of the build (build/left-out.txt): the first commit's lines that RecomposeWrapper.java no longer holds
// (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of RecomposeWrapper.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.ui.components;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class RecomposeWrapper implements Function2 {
    public RecomposeWrapper(int number, List data, Modifier2 subject, ClickHandler option, BoundedQueue handler, int changed, int defaults) {
    }
    public RecomposeWrapper(Color2 subject, int number, FontStyleModel option, String data, Modifier2 handler, int changed, int defaults) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer2 composer = (Composer2) obj;
                ComponentsKt.scrollableBack((String) this.data, (LazyListScroller) this.subject, this.number, (Function0) this.option, (Function2) this.handler, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
            case 1:
                Composer2 composer2 = (Composer2) obj;
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ScreenUtilsKt.SelectableSimDropdownItem(this.number, (List) this.data, (Modifier2) this.subject, (ClickHandler) this.option, (BoundedQueue) this.handler, composer2, updateChangedFlags, this.defaults);
            default:
                Composer2 composer3 = (Composer2) obj;
                // handler as the Modifier2.
                ScreenUtilsKt.TextWithLinks((Color2) this.subject, this.number, (FontStyleModel) this.option, (String) this.data, (Modifier2) this.handler, composer3, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }
}
