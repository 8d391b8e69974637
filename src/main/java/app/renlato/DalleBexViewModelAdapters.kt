package app.renlato

import app.concurrency.ErrorHandlingViewModel
import app.delivery.eligibility.OrderValidator
import app.delivery.eligibility.RestaurantProvider
import app.events3.UiState
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

// Adapters: the eat type chooser's view model calls the members of the classes it uses under other names; these
// hand on to the project's members.

/** [ErrorHandlingViewModel.setState] as DalleBexViewModel calls it. */
internal suspend fun ErrorHandlingViewModel.mutate(state: UiState) = setState(state)

/** The view model's current state, as DalleBexViewModel reads it. */
internal val ErrorHandlingViewModel.state: UiState get() = stateStore.state

/** [OrderValidator.processDalleBex] (the switch to another eat type, with its checks) as DalleBexViewModel calls it. */
internal suspend fun OrderValidator.validate(dalleBex: DalleBex) = processDalleBex(dalleBex)

/** [RestaurantProvider.getRestaurant] (the chosen restaurant) as DalleBexViewModel calls it. */
internal fun RestaurantProvider.current() = restaurant
