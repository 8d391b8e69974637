/*
 * Extension on OrderRecapViewModel that acts only when the current state is Loaded; any other
 * state returns with no fetch and no receipt.
 */
package app.order.recap

import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

// Fetches the repeated-order data of the loaded order and reports the outcome as a receipt.
internal suspend fun OrderRecapViewModel.refreshRepeatedOrderData() {
    val viewState = stateFlow.state
    if (viewState is Loaded) {
        runCatching {
            orderUseCase
                .getRepeatedOrderData(viewState.order.ref)
                .first()
                .getOrThrow()
            sendReceipt(
                receipt =
                    SnackOrderReceipt(
                        needRefresh = true,
                        failure = null,
                    ),
            )
        }.onFailure {
            // runCatching also catches cancellation; rethrowing keeps the coroutine cancellable
            // instead of sending a failure receipt.
            if (it is CancellationException) throw it
            sendReceipt(
                receipt =
                    SnackOrderReceipt(
                        needRefresh = false,
                        failure = it,
                    ),
            )
        }
    }
}
