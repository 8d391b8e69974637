// Left out of the build (build/left-out.txt): the first commit's lines that KeyEventUtils.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of KeyEventUtils.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: b298e5b5.
package app.input;
import app.ui.modifier.Modifier2;
public abstract class KeyEventUtils {
    public static final Modifier2 onKeyEventModifier(Function1 onKeyEvent) {
    }
    public static final Modifier2 keyEventModifier(Modifier2 modifier, Function1 onPreviewKeyEvent) {
    }
}
