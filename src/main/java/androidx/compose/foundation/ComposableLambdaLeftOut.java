// Left out of the build (build/left-out.txt): the first commit's lines that ComposableLambda.java no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposableLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package androidx.compose.foundation;
import app.ui.modifier.Modifier2;
import app.compose.screens.Composer2;
public final class ComposableLambda implements Function2 {
    public final Modifier2 modifier;
    public ComposableLambda(ImagePainter painter, String str, Modifier2 modifier2, LayoutModifier layoutModifier, TextFieldState textFieldState, float f, ColorFilter2 colorFilter2, int i, int i2) {
    }
    public ComposableLambda(ComposableContent leadingContent, Modifier2 modifier2, ComposableContent titleContent, Function3 function3, float f, SheetContent sheetContent, ComponentStyle componentStyle, int i, int i2) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer2 composer = (Composer2) obj;
                Modifier2 modifier2 = this.modifier;
            default:
                Composer2 composer2 = (Composer2) obj;
        }
    }
}
