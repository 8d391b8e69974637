// Left out of the build (build/left-out.txt): the first commit's lines that the built FirebaseAnalyticsHolder.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FirebaseAnalyticsHolder.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: a1625185.
package analytics2
import app.task2.AppContext
object FirebaseAnalyticsHolder {
    fun getAnalytics(): FirebaseAnalytics {
        synchronized(lock) {
            val created = FirebaseAnalytics.getInstance(app.context)
        }
    }
}
