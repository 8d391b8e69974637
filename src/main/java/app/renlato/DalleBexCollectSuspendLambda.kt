/*
 * Serves as a suspend callback that loads the restaurant order through the view model's use case
 * and sends Decision when it is absent or clean, otherwise an UnavailableProductsEvent.
 */
package app.renlato

import app.events3.UiState

internal class DalleBexCollectSuspendLambda(
    private val viewModel: DalleBexChooserViewModel,
) : suspend (UiState) -> Unit {

    override suspend fun invoke(state: UiState) {
        val restaurantOrder = viewModel.restaurantUseCase().getOrNull() ?: run {
            viewModel.handle(Decision)
            return
        }

        val unavailableProducts = restaurantOrder.unavailableProducts
        val errors = restaurantOrder.errors

        if (errors.isEmpty() && unavailableProducts.isEmpty()) {
            viewModel.handle(Decision)
        } else {
            viewModel.handle(UnavailableProductsEvent(errors, unavailableProducts))
        }
    }
}
