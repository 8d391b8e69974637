// Left out of the build (build/left-out.txt): the first commit's lines that the built ModifierKeys.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ModifierKeys.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ecc8d3d0,
// 22a46829.
package app.lambda2;
import app.compose.screens.StaticLocalKey;
public abstract class ModifierKeys {
    public static final StaticLocalKey modifierKey;
    static {
        modifierKey = new StaticLocalKey(NullLambda.INSTANCE);
    }
}
