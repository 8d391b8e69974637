/*
 * Extension functions let the catalog view model react to the item count and load a delivery
 * restaurant, and they report outcomes through its action channel.
 */
package app.catalog.navigation

import androidx.lifecycle.viewModelScope
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

// Sends ItemsAvailable when the counter is positive, otherwise lets the view model handle the empty case.
internal fun CatalogViewModel.syncDeliveryLocalityIfNeeded() {
    viewModelScope.launch {
        // Only the first emitted count is read; if the flow completes empty, null counts as 0 and
        // the code goes to handleEmptyCount.
        val count = itemCountRepository.observeCount().firstOrNull()
        if ((count ?: 0) > 0) {
            actionChannel.send(ItemsAvailable)
        } else {
            handleEmptyCount()
        }
    }
}

internal suspend fun CatalogViewModel.loadDeliveryRestaurant() {
    // With no restaurant, the store and use case are skipped but Decision is still sent; otherwise
    // DELIVERY is stored before the use case runs.
    dishesUseCase.restaurantProvider.get()?.let { restaurant ->
        dishesUseCase.dalleBexStore.set(DalleBex.DELIVERY)
        dishesUseCase.useCase.execute(restaurant)
    }
    actionChannel.send(Decision)
}
