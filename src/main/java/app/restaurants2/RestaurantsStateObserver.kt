/*
 * Maps the restaurants screen's callbacks onto RestaurantsFragment, with kind choosing the
 * handler. Kind 0 reacts to a view click by running load step 3, which dispatches ButtonClick.
 * Kind 1 renders a UiState: it updates the address state, search view and bottom sheet, then shows
 * or hides the loading, map, error and location-disabled views by state type. Kind 2 records a
 * newly selected tab and tracks it. Any other kind stores a restaurant picked through a
 * RestaurantSelectedEvent. Every branch returns Unit, and each casts its argument to the type its
 * kind expects.
 */
package app.restaurants2

import android.view.View
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.lifecycleScope
import app.deliveryaddress.EmptyResultsState
import app.deliveryaddress.LoadedAddressState
import app.dialog3.RestaurantSelectedEvent
import app.events.MapOpened
import app.events3.SerializableUiState
import app.events3.UiState
import app.register.setComposeContent
import com.google.android.gms.maps.SupportMapFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment

class RestaurantsStateObserver(
    private val kind: Int,
    private val fragment: RestaurantsFragment,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? =
        when (kind) {
            0 -> {
                // An argument that is not a View makes this cast throw.
                val view = p as View
                val viewModel = fragment.viewModel
                // RestaurantsLoadLambda case 3 dispatches RestaurantsAction.ButtonClick through
                // the view model's launchAction.
                viewModel.launchAction { RestaurantsLoadLambda(3, viewModel).run() }
                Unit
            }
            1 -> {
                // States that are not RestaurantFilters fall to the empty else and leave every
                // view untouched.
                when (val state = p as UiState) {
                    is RestaurantFilters -> {
                        // Avoid showing retryButton
                        fragment.binding.retryButton.setVisibility(View.GONE)

                        val tab = state.tab
                        // While the tab is loading the address panel gets EmptyResultsState.
                        // Otherwise the located address is filled only for Loaded, and the loading
                        // flag is set while restaurants or the location are being fetched.
                        val addressState = if (tab.loading) {
                            EmptyResultsState
                        } else {
                            LoadedAddressState(
                                referenceAddress = tab.addressInput,
                                locatedAddress = if (state is Loaded) state.currentAddress else null,
                                suggestions = tab.addresses,
                                isLoadingLocatedAddress = state is LoadingRestaurants || state is LoadingLocation,
                            )
                        }
                        // Replaced on every render of a RestaurantFilters state, not only when the
                        // address data changes.
                        fragment.addressState.value = addressState

                        with(fragment.binding.restaurantSearchView) {
                            // Listeners are set again for each state, so a filter click always
                            // opens the filters for the tab of the latest state.
                            setQueryListeners(
                                onQueryTextChange = fragment.viewModel::onSearchInputChanged,
                                onFilterClick = { fragment.showFilters(tab) }
                            )
                            setVisibility(if (state.isFavorite) View.GONE else View.VISIBLE)
                        }

                        // The sheet is bound on every state, before visibility is decided below,
                        // so it holds current data even while hidden.
                        fragment.binding.restaurantsBottomSheet.bind(
                            state = state,
                            restaurantsMode = fragment.navArgs.mode,
                            onRestaurantClick = fragment::onRestaurantClick,
                            onRestaurantCallClick = fragment::displayRestaurantInfo,
                            onTabClick = fragment.viewModel::trackTabSelected
                        )

                        // This switch only toggles visibility. Each branch sets the views it cares
                        // about and leaves the others as the previous state left them. For
                        // example, Initial only shows the loading view, and LoadingRestaurants
                        // never touches the map, sheet or loading view.
                        when (state) {
                            is RestaurantsState.Initial -> {
                                fragment.binding.restaurantsLoading.setVisibility(View.VISIBLE)
                            }

                            is LoadingLocation -> {
                                fragment.binding.errorMessage.setVisibility(View.GONE)
                                fragment.binding.restaurantsBottomSheet.setVisibility(View.GONE)
                                fragment.binding.restaurantsLoading.setVisibility(View.VISIBLE)
                                fragment.binding.restaurantsLocationDisabled.setVisibility(View.GONE)
                                fragment.binding.mapContainer.setVisibility(View.GONE)
                                fragment.binding.restaurantSearchView.setSearchHint(R.string.my_location)
                                fragment.setBackHandler()
                            }

                            is LoadingRestaurants -> {
                                fragment.binding.errorMessage.setVisibility(View.GONE)
                                fragment.binding.restaurantsLocationDisabled.setVisibility(View.GONE)
                            }

                            is Loaded -> {
                                fragment.binding.errorMessage.setVisibility(View.GONE)
                                fragment.binding.restaurantsBottomSheet.setVisibility(View.VISIBLE)
                                fragment.binding.restaurantsLoading.setVisibility(View.GONE)
                                fragment.binding.restaurantsLocationDisabled.setVisibility(View.GONE)
                                fragment.binding.mapContainer.setVisibility(View.VISIBLE)

                                val centerLocation = state.centerLocation
                                val restaurants = state.restaurants
                                val favoriteRestaurant = state.favoriteRestaurant
                                val isDeliveryOrder = state.isDeliveryOrder
                                // The cast throws if no SupportMapFragment is attached under
                                // R.id.map.
                                val mapFragment =
                                    fragment.getChildFragmentManager().findFragmentById(R.id.map) as SupportMapFragment
                                // launchWhenCreated holds the map drawing until the view lifecycle
                                // is at least CREATED. It runs in the view lifecycle scope, so the
                                // work is cancelled when the view is destroyed.
                                fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                                    fragment.showRestaurantsOnMap(
                                        mapFragment,
                                        isDeliveryOrder,
                                        restaurants,
                                        favoriteRestaurant,
                                        centerLocation
                                    )
                                }

                                with(fragment.binding.restaurantSearchView) {
                                    setNbFilters(state.nbFilters)
                                }
                                // Layout is recomputed here only for Loaded, after the map and
                                // sheet have been made visible.
                                fragment.updateLayout()
                            }

                            is LocationRefused, is NoLocationServices -> {
                                fragment.binding.restaurantsBottomSheet.setVisibility(View.GONE)
                                fragment.binding.restaurantsLoading.setVisibility(View.GONE)
                                fragment.binding.mapContainer.setVisibility(View.GONE)
                                fragment.binding.restaurantsLocationDisabled.setVisibility(View.VISIBLE)
                                // Location refused and no location services share one composable
                                // panel, whose content comes from FlowWrapper with index 1.
                                fragment.binding.restaurantsLocationDisabled.setComposeContent(
                                    composableLambdaInstance(
                                        -1705310927,
                                        true,
                                        FlowWrapper(fragment, 1),
                                    )
                                )
                            }

                            is ErrorState -> {
                                // An error hides the loading view, sheet and map so that only the
                                // error message shows.
                                fragment.binding.restaurantsLoading.setVisibility(View.GONE)
                                fragment.binding.restaurantsBottomSheet.setVisibility(View.GONE)
                                fragment.binding.mapContainer.setVisibility(View.GONE)
                                fragment.binding.errorMessage.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                    else -> {}
                }
                Unit
            }

            2 -> {
                val state = p as AncvErrorCode
                val viewModel = fragment.viewModel
                val isEmbedded = fragment.navArgs.isEmbedded
                val tracker = viewModel.addressSink
                // Reselecting the current tab does nothing, so the same tab is never tracked twice
                // in a row.
                if (state != viewModel.selectedTab) {
                    viewModel.selectedTab = state
                    // Embedded screens still update the selected tab but send no tracking events.
                    if (!isEmbedded) {
                        tracker.track(viewModel.tabEvent(state, false))
                        // MapOpened is tracked in addition to the tab event only when the new tab
                        // is MAP.
                        if (AncvErrorCode.MAP == viewModel.selectedTab) {
                            tracker.track(MapOpened)
                        }
                    }
                }
                Unit
            }

            else -> {
                // Other events, and a RestaurantSelectedEvent whose value is not a Restaurant,
                // leave selectedRestaurant unchanged.
                when (val event = p as SerializableUiState) {
                    is RestaurantSelectedEvent -> {
                        (event.value as? Restaurant)?.also { restaurant ->
                            fragment.selectedRestaurant = restaurant
                        }
                    }
                    else -> {}
                }
                Unit
            }
        }
}
