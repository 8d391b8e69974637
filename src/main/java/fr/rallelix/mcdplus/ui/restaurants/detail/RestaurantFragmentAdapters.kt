package fr.rallelix.mcdplus.ui.restaurants.detail

import androidx.compose.runtime.State
import app.coroutine.tasks.LoadRestaurantJob
import app.events3.SerializableUiState
import app.events3.UiState
import app.navigation7.GoToRestaurant
import app.navigation7.RestaurantDetailViewModel
import app.navigation7.RestaurantFragmentArgs
import app.register.StatefulComposeFragment
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

// Adapters: the names RestaurantFragment calls in another form of its base and of its arguments and events, reached
// through the members the built classes have.

/** The screen's state: the base's collected state. */
internal fun StatefulComposeFragment.uiState(): State<UiState> = state

/**
 * Where the screen sends its own events (the directions, the way back, a link): the fragment's event handler,
 * through the base's render. (This base's `events` flow is read by nothing, so the screen's events go straight
 * to the handler.)
 */
internal fun StatefulComposeFragment.events(): (SerializableUiState) -> Unit = { render(it) }

/** Runs the detail's load on the view model's scope; a failure goes to the view model's error handling. */
internal fun RestaurantDetailViewModel.execute(job: LoadRestaurantJob) = launch { job.invoke() }

/** The restaurant's ref: the argument the navigation action writes as "ref". */
internal val RestaurantFragmentArgs.restaurantId: String? get() = ref

/** The restaurant's position, under the name the fragment reads. */
internal val GoToRestaurant.coordinates: Coordinates get() = restaurantCoordinates
