// Left out of the build (build/left-out.txt): the first commit's lines that EventDispatchFunction1.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of EventDispatchFunction1.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// afac9146, 15c4e8bb, 88e66d50.
package app.order.dialog
import coroutines.d0_2
import coroutines.h0_2
import app.events.UiEvent
class EventDispatchFunction1(
) : Function1<UiEvent, Unit> {
    override fun invoke(event: UiEvent) {
        when (kind) {
            0 -> {
                if (event is HelpUiEvent) {
                    h0_2.s(scope, null, null, ShowSnackbarBlock(hostState, message, null, 14), 3)
                }
            }
            else -> {
                if (event is OrderUiEvent) {
                    h0_2.s(scope, null, null, ShowSnackbarBlock(hostState, message, null, 15), 3)
                }
            }
        }
    }
}
