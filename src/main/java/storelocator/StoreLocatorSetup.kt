package storelocator

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.restaurants2.Loaded
import app.restaurants2.LoadingFailed
import app.restaurants2.LoadingLocation
import app.restaurants2.LoadingRestaurants
import app.restaurants2.LocationRefused
import app.restaurants2.NoLocationServices
import app.restaurants2.OpenRestaurantDetail
import app.restaurants2.RestaurantFilters
import app.ui3.observeEvents
import app.ui3.observeState
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import restaurant.RestaurantViewModel

/**
 * Written from the restaurants screen's call in the store-locator and order modes (nothing else hands the
 * locator's state to its views in this version of the screen; inferred from the views the binding holds and the
 * states the locator's view model has): each state shows its views and gives the list sheet the restaurants, a
 * restaurant's action button selects it (`onRestaurantSelected`), its info button opens its detail, and the
 * locator's and the restaurant view model's detail events navigate. The "search here" chip runs [loadLocation]
 * again.
 */
fun RestaurantsFragment.setupStoreLocator(
    storeLocatorViewModel: StoreLocatorViewModel,
    restaurantViewModel: RestaurantViewModel,
    loadLocation: () -> Unit,
) {
    val owner = viewLifecycleOwner
    owner.observeState(restaurantsViewModel) { state ->
        val filters = state as? RestaurantFilters ?: return@observeState
        with(binding) {
            restaurantsLoading.isVisible = state is LoadingLocation || state is LoadingRestaurants
            restaurantsBottomSheet.isVisible = state is Loaded
            restaurantsLocationDisabled.isVisible = state is LocationRefused || state is NoLocationServices
            errorMessage.isVisible = state is LoadingFailed
            if (state is Loaded) restaurantSearchView.setNbFilters(state.nbFilters)
            restaurantsBottomSheet.bind(
                state = filters,
                mode = restaurantsViewModel.mode,
                onOrderSelected = ::onRestaurantSelected,
                onDetailsSelected = { restaurant -> navigateToDetail(restaurant.id) },
                onFilterSelectedHandler = ::onRestaurantSelected,
            )
        }
    }
    for (viewModel in listOf(storeLocatorViewModel, restaurantViewModel)) {
        owner.observeEvents(viewModel) { event ->
            if (event is OpenRestaurantDetail) findNavController().navigate(event)
        }
    }
    binding.searchHere.setOnClickListener { loadLocation() }
}
