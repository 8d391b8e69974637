package app.home.actions

import app.animation.AnimationStateCoroutine
import logging.Logger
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
        viewModel.send(if (showCards) ZenvaVanLambda(viewModel, value, null, 0) else AnimationStateCoroutine(viewModel, value, null, 4))
    }
}
