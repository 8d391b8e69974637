// Left out of the build (build/left-out.txt): the first commit's lines that the built MainActivityLazy.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MainActivityLazy.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b5a85142.
package app.startup
import app.common.ScopeHelper
class MainActivityLazy(val activity: MainActivity, val dependencyType: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when (dependencyType) {
            else -> ScopeHelper.activityScope(activity)
        }
    }
}
