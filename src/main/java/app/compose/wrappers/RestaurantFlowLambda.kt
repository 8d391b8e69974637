package app.compose.wrappers

import fr.rallelix.mcdplus.data.restaurant.RestaurantFetchLambda
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Runs one of two blocks chosen by kind (0 or 3; any other kind does nothing). The owner is cast to
 * the type that block expects, so a kind paired with the wrong owner throws ClassCastException.
 */
class RestaurantFlowLambda(
    private val kind: Int,
    private val owner: Any? = null,
    private val restaurant: Restaurant? = null,
) : suspend (Any?) -> Unit {
    // Runs the block selected by kind with the owner it was created for
    override suspend fun invoke(argument: Any?) {
        when (kind) {
            0 -> caseZero(owner as EmailViewModel)
            3 -> caseThree(owner as SelectedRestaurantHolder, argument as CoroutineScope)
        }
    }

    suspend fun caseZero(viewModel: EmailViewModel) {
        viewModel.emailState.update {
            viewModel.configRepository.fetch().email
        }
    }

    suspend fun caseThree(holder: SelectedRestaurantHolder, scope: CoroutineScope) {
        runCatching {
            // Both reads share one runCatching, so a failure on the selected restaurant also skips
            // restoring the pending one.
            val restaurant = holder.dataStore.restaurantFlow.first()
            if (restaurant != null) {
                Logger.d("Restore restaurant")
                holder.restoreSelected(restaurant)
                // The fetch runs in its own coroutine on the given scope, so this method returns
                // without waiting for it.
                scope.launch(block = RestaurantFetchLambda(holder, restaurant, 0))
            }
            val pendingRestaurant = holder.dataStore.pendingRestaurantFlow.first()
            if (pendingRestaurant != null) {
                Logger.d("Restore pending restaurant")
                holder.restorePending(pendingRestaurant)
                scope.launch(block = RestaurantFetchLambda(holder, pendingRestaurant, 1))
            }
        }.exceptionOrNull()?.let { Logger.e(it) }
    }
}
