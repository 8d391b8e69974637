// Left out of the build (build/left-out.txt): the first commit's lines that AnimationViewModel.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of AnimationViewModel.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 44533d36.
package app.animation
import app.analytics.AnalyticsTracker
abstract class AnimationViewModel(
) : ErrorHandlingViewModel(
) {
    final override suspend fun onError(
    ): Any {
    }
}
