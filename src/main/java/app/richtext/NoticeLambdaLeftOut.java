// Left out of the build (build/left-out.txt): the first commit's lines that NoticeLambda.java no longer holds (19
// lines), moved here unchanged, in the declarations they stood in. Why: lines of NoticeLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.richtext;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.compose.screens.EmptyMarker;
import app.compose.screens.MutableState;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
public final class NoticeLambda implements Function2 {
    public final Object invoke(Object arg1, Object arg2) {
        Composer2 p1 = (Composer2) arg1;
        switch (mode) {
            case 0:
                int changed$iv = ComposeUtils.changedFlags(1);
            default:
                ComposerImpl impl = (ComposerImpl) p1;
                if (impl.shouldExecute(lowBit, flag)) {
                    Object savedValue = impl.readSlot();
                    EmptyMarker marker = ComposerEmpty.EMPTY;
                    if (savedValue == marker) {
                        impl.writeSlot(savedValue);
                    }
                    Modifier2 modifier = ComposedModifier.create(
                            ModifierCompanion.DEFAULT, icon);
                    Object onClickSlot = impl.readSlot();
                    if (onClickSlot == marker) {
                        impl.writeSlot(onClickSlot);
                    }
                } else {
                }
        }
    }
}
