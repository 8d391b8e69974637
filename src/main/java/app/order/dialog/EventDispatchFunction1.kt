/*
 * Reacts to a UI event by launching a ShowSnackbarBlock that carries hostState and message on the
 * captured scope. Kind 0 reacts only to HelpUiEvent, and every other kind only to OrderUiEvent;
 * all other events are ignored.
 */
package app.order.dialog

import kotlinx.coroutines.CoroutineScope as d0_2
import coroutines.CoroutineLauncher
import app.base.BaseUiEvent as UiEvent
import app.help.HelpUiEvent
import app.orders.OrderUiEvent
import app.snackbar.ShowSnackbarBlock
import app.coroutines4.a5_2

class EventDispatchFunction1(
    @JvmField val scope: d0_2,
    @JvmField val hostState: a5_2,
    @JvmField val message: String,
    @JvmField val kind: Int
) : Function1<UiEvent, Unit> {
    override fun invoke(event: UiEvent) {
        when (kind) {
            0 -> {
                if (event is HelpUiEvent) {
                    // The two kinds differ only in the event type tested and the final Int, 14 or
                    // 15, given to ShowSnackbarBlock.
                    CoroutineLauncher.launch(scope, null, null, ShowSnackbarBlock(hostState, message, null, 14), 3)
                }
            }
            else -> {
                if (event is OrderUiEvent) {
                    CoroutineLauncher.launch(scope, null, null, ShowSnackbarBlock(hostState, message, null, 15), 3)
                }
            }
        }
    }
}
