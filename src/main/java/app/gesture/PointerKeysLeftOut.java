// Left out of the build (build/left-out.txt): the first commit's lines that PointerKeys.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PointerKeys.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ecc8d3d0,
// 22a46829.
package app.gesture;
import app.compose.screens.StaticCompositionLocal;
public abstract class PointerKeys {
    public static final StaticCompositionLocal pointerKey = new StaticCompositionLocal(PointerKeyDefaults.defaultFactory);
}
