/*
 * A suspend callback on UiState that acts on the view model according to kind. Kind 0 starts an
 * automatic trusted-device load. Kind 1 records a retry event and then starts a user-triggered
 * load. Any other kind flips the pagination mode of an already loaded list.
 */
package app.delivery.ui2

import app.events.TrustedDevicesRetryEvent
import app.events3.UiState

class LoadTrustedDevicesAction(
    private val viewModel: InjectionStatusContinuation,
    // Selects the action: plain load, tracked load, or pagination mode toggle
    private val kind: Int
) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) {
        when (kind) {
            0 -> viewModel.loadTrustedDevices(ActionInfo.AUTOMATIC)
            1 -> {
                // The retry event is sent before the load begins, so it is recorded even if
                // loading later fails.
                viewModel.eventTracker.send(TrustedDevicesRetryEvent)
                viewModel.loadTrustedDevices(ActionInfo.USER_TRIGGERED)
            }
            else -> {
                val stateHolder = viewModel
                val currentState = stateHolder.stateStore.getState()
                // The toggle only applies to a LoadedState; in any other state this branch does
                // nothing.
                if (currentState is LoadedState) {
                    // The device list is kept as is. ALL becomes MINIMUM, and any other mode
                    // becomes ALL.
                    stateHolder.updateState(
                        state = LoadedState(
                            trustedDevices = currentState.trustedDevices,
                            paginationMode = if (currentState.paginationMode === PaginationMode.ALL)
                                PaginationMode.MINIMUM
                            else
                                PaginationMode.ALL
                        )
                    )
                }
            }
        }
    }
}
