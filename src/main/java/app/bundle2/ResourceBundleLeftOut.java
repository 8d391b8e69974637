// Left out of the build (build/left-out.txt): the first commit's lines that ResourceBundle.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: coroutines.CoroutineScopeOwner is a copy of
// kotlinx.coroutines.CoroutineScope (commit 4422f0fe); app.services.AnalyticsReporter exists nowhere: the CRM
// reporter is app.tracking.AnalyticsReporter, the name its implementer BrazeEventAdapter imports (Java takes no
// typealias, so the import line points there).
package app.bundle2;
import app.services.AnalyticsReporter;
import coroutines.CoroutineScopeOwner;
public final class ResourceBundle {
    public final CoroutineScopeOwner theme;
    public ResourceBundle(AnalyticsReporter config, CoroutineScopeOwner theme, LazyServices palette) {
    }
}
