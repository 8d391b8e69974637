// Left out of the build (build/left-out.txt): the first commit's lines that ComposableInvoker.java no longer holds
// (20 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposableInvoker.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6ecb11c, 22a46829, 3dfaced0, cea61e95, b298e5b5.
package app.ui.components;
import app.composable.ComposableLambda;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.coroutines4.BottomSheetContent;
import app.coroutines4.InputBlocker;
import ui.layout.PaddingValues;
import app.ui.modifier.Modifier2;
public final class ComposableInvoker implements Function2 {
    public final Modifier2 modifier;
    public ComposableInvoker(Function0 function0, Modifier2 modifier, boolean z, CharKind charKind, ChipColors chipColors, ComposableLambda composableLambda, int i, int i2) {
    }
    public ComposableInvoker(Modifier2 modifier, PaddingValues paddingValues, boolean z, SheetContent sheetContent, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
    }
    public ComposableInvoker(OffsetSource offsetSource, ComposableLambda composableLambda, InputBlocker inputBlocker, Modifier2 modifier, boolean z, ComposableLambda composableLambda2, int i, int i2) {
    }
    public ComposableInvoker(BottomSheetController bottomSheetController, Modifier2 modifier, BottomSheetContent bottomSheetContent, boolean z, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer2 composer = (Composer2) obj;
                ComponentsKt.showCardDialog(this.modifier, (PaddingValues) this.subject, this.enabled, (SheetContent) this.settings, (Function0) this.callback, this.content, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
            case 1:
                Composer2 composer2 = (Composer2) obj;
                ComponentsKt.showBottomSheet((BottomSheetController) this.subject, this.modifier, (BottomSheetContent) this.settings, this.enabled, (Function0) this.callback, this.content, composer2, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
            case 2:
                Composer2 composer3 = (Composer2) obj;
                MetricKeys.chipMetrics((Function0) this.callback, this.modifier, this.enabled, (CharKind) this.subject, (ChipColors) this.settings, this.content, composer3, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
            default:
                Composer2 composer4 = (Composer2) obj;
                ButtonsKt.offsetButton((OffsetSource) this.subject, this.content, (InputBlocker) this.settings, this.modifier, this.enabled, (ComposableLambda) this.callback, composer4, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }
}
