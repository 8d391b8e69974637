package storelocator

import androidx.core.view.isVisible
import com.md.mcdonalds.gomcdo.R
import maps.standin.RestaurantMapView
import viewmodels.MapViewModel
import app.restaurants2.NavigateToRestaurantDialog
import app.restaurants2.OpenRestaurantDialog
import app.restaurants2.RestaurantPicked
import app.restaurants2.OpenStoreFilters
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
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
 * Written from the restaurants screen's call in the store-locator and order modes, and called in its selecting modes
 * too (their expanded list; nothing else hands the
 * locator's state to its views in this version of the screen; inferred from the views the binding holds and the
 * states the locator's view model has): each state shows its views and gives the list sheet the restaurants, a
 * restaurant's action button selects it (`onRestaurantSelected`), its info button opens its detail, and the
 * locator's and the restaurant view model's detail events navigate. The "search here" chip runs [loadLocation]
 * again. The map's stand-in gets a marker a loaded restaurant; a marker opens the restaurant's dialog.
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
    // The map's stand-in shows a marker a loaded restaurant; a marker's tap goes to the map's view model, whose
    // dialog event opens the restaurant's dialog. The screen takes the restaurant picked there as its list's
    // action (the dialog shares the screen's view model).
    val mapViewModel = getViewModels().filterIsInstance<MapViewModel>().first()
    val map = binding.mapContainer.findViewById<RestaurantMapView>(R.id.restaurants_map)
    owner.observeState(restaurantsViewModel) { state ->
        map.showMarkers(if (state is Loaded) state.restaurants else emptyList(), mapViewModel::onMarkerClick)
    }
    owner.observeEvents(mapViewModel) { event ->
        if (event is NavigateToRestaurantDialog) findNavController().navigate(OpenRestaurantDialog(event.restaurant))
    }
    owner.observeEvents(restaurantsViewModel) { event ->
        if (event is RestaurantPicked) onRestaurantSelected(event.restaurant)
        if (event is OpenStoreFilters) openStoreFilters()
    }
    for (viewModel in listOf(storeLocatorViewModel, restaurantViewModel)) {
        owner.observeEvents(viewModel) { event ->
            if (event is OpenRestaurantDetail) findNavController().navigate(event)
        }
    }
    binding.searchHere.setOnClickListener { loadLocation() }
}

/**
 * Opens the facility filters; once they are applied (their result true), the restaurants are searched again around
 * the last position with the new filters. As the first commit's restaurants screen does it (DispatchFunction's
 * OpenFilterEvent, RestaurantsResultCallback's onFilterResult: one result a listener), with this screen's reload.
 */
private fun RestaurantsFragment.openStoreFilters() {
    setFragmentResultListener("FILTER_FRAGMENT_REQUEST_KEY") { _, results ->
        clearFragmentResultListener("FILTER_FRAGMENT_REQUEST_KEY")
        if (results.getBoolean("FILTER_FRAGMENT_RESULT", false)) {
            restaurantsViewModel.searchRestaurants(coordinates = restaurantsViewModel.lastCoordinates)
        }
    }
    findNavController().navigate(OpenStoreFilters.directions)
}
