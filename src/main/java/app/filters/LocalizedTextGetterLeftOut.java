// Left out of the build (build/left-out.txt): the first commit's lines that LocalizedTextGetter.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of LocalizedTextGetter.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// acc7ab6d.
package app.filters;
import app.compose.screens.r1_2;
public final class LocalizedTextGetter implements Function0 {
    public final r1_2 languageState;
    public LocalizedTextGetter(LoadedProduct loadedProduct, r1_2 state, int variant) {
    }
}
