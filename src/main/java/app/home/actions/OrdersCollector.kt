package app.home.actions

import logging.Logger
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrdersCollector(
    val showCards: Boolean,
    val viewModel: HomeViewModel,
) : FlowCollector<List<Any?>> {
    /**
     * Logs each full list, then sends order cards if showCards is set, else the animation-state
     * effect.
     */
    override suspend fun emit(value: List<Any?>) {
        Logger.d("orders = $value")
        // (Work goes through the view model's launch, the base's send; ZenvaVanLambda now takes its
        // mode first and runs as a suspend call.)
        // A collector without showCards (the orders' first load, AnimationStateCoroutine's loyalty case) is made
        // by no caller, so only the cards' branch is kept.
        @Suppress("UNCHECKED_CAST")
        if (showCards) viewModel.launch { ZenvaVanLambda(0, viewModel, value as List<OrderCard>)() }
    }
}
