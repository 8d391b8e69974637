// Left out of the build (build/left-out.txt): the first commit's lines that the built ActivityScopedEffect.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ActivityScopedEffect.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 62463e5e.
package app.ui.barcode
import app.events.ObserveEvents
import app.viewmodel.BaseScopedViewModel
import app.viewmodel.DialogState
object ActivityScopedEffect {
    fun <T : BaseScopedViewModel<*>> ActivityScopedEffect(
    ) {
        if (activity != null) {
            ObserveEvents(events) { event, _ ->
            }
        }
        if (screenState is DialogState && screenState.isVisible) {
        }
    }
}
