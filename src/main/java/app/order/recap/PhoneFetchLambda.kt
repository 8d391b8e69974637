/*
 * Runs one of two follow-up actions for the current Loaded order recap, and does nothing when the
 * state is not Loaded.
 */
package app.order.recap

import app.events3.UiState
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import logging.Logger
import app.coroutine.OrderService
import java.util.concurrent.CancellationException

class PhoneFetchLambda(
    private val viewModel: OrderRecapViewModel,
    private val result: Int,
) {

    // result picks the variant: 0 fetches the deliverer's phone, any other value runs the order service call
    suspend operator fun invoke(state: UiState) {
        if (result == 0) {
            val loadedState = viewModel.uiState.state as? Loaded ?: return
            try {
                val phone = viewModel.orderService.getDelivererPhone(loadedState.order.ref)
                viewModel.sendAction(CallDeliverer(phone))
            } catch (e: CancellationException) {
                throw e
            } catch (e: IllegalStateException) {
                Logger.e(e, "Phone could not be fetched")
            }
        } else {
            val loadedState = viewModel.uiState.state as? Loaded ?: return
            val orderService =
                (viewModel.orderService.service as OrderService).fetchOrder(loadedState.order.ref)
            orderService.getOrThrow()
            viewModel.sendAction(OrderUpdated)
        }
    }
}
