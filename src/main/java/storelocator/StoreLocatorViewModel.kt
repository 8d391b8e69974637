package storelocator

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.navigation7.RestaurantFavoriteRef
import app.restaurants2.OpenRestaurantDetail
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * The store locator tab's choice of a restaurant. Written from the restaurants screen's call
 * (`selectRestaurant` in the store-locator mode): the chosen restaurant's detail opens, where ordering from it
 * starts (inferred, as the order mode's `RestaurantsViewModel.selectRestaurant` does).
 */
class StoreLocatorViewModel(handle: SavedStateHandle?) : ErrorHandlingViewModel(handle) {

    fun selectRestaurant(restaurant: Restaurant) {
        sendEvent(OpenRestaurantDetail(restaurant.id, RestaurantFavoriteRef(false)))
    }

    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
