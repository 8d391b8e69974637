// Left out of the build (build/left-out.txt): the first commit's lines that the built FontCache.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FontCache.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 22a46829, cea61e95.
package app.theme;
import app.compose.screens.CompositionLocal;
public abstract class FontCache {
    public static final CompositionLocal cache;
    static {
        cache = new CompositionLocal(supplier);
    }
}
