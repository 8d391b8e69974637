// Left out of the build (build/left-out.txt): the first commit's lines that ResourceBundle.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ResourceBundle.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 4422f0fe.
package app.bundle2;
import coroutines.CoroutineScopeOwner;
public final class ResourceBundle {
    public final CoroutineScopeOwner theme;
    public ResourceBundle(AnalyticsReporter config, CoroutineScopeOwner theme, LazyServices palette) {
    }
}
