package app.renlato

import app.cart.CartFlowProvider
import app.concurrency.ErrorHandlingViewModel
import app.delivery.eligibility.RestaurantFallback
import app.events3.UiState
import app.payment.webflow.CardStateBase
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize
import org.koin.java.KoinJavaComponent

/*
 * The names DalleBexChooserViewModel (the cart recap's eat-type chooser) calls that its slots and base do not hold;
 * each written from its call (the inferred parts are said at each).
 */

/** The chooser's state before its first load ends (the load then puts a [DalleBexState]). */
@Parcelize
object InitialDalleBexState : CardStateBase()

/** The view model's state as it reads it. */
val ErrorHandlingViewModel.currentState: UiState get() = stateStore.state

/** Puts the state that [reduce] makes (the view model's other form's dispatch of a reducer). */
suspend fun ErrorHandlingViewModel.dispatch(reduce: () -> UiState) = setState(reduce())

/**
 * The current eat type, which the chooser loads the restaurant for. Written: the cart's quantity flow under this name
 * holds no eat type; inferred: the app's current eat type (the provider of the current eat type and restaurant, from
 * Koin, as the order's other readers take it).
 */
fun CartFlowProvider.getDalleBex(): DalleBex? = KoinJavaComponent.get<DalleBexProvider2>(DalleBexProvider2::class.java).getDalleBex()

/**
 * The restaurant for [dalleBex]. Inferred: the chosen restaurant's flow ([RestaurantFallback.getStatus], which
 * replays the latest); any eat type is ordered at the chosen restaurant.
 */
@Suppress("UNUSED_PARAMETER")
fun RestaurantFallback.execute(dalleBex: DalleBex?): Flow<Restaurant?> = getStatus()

/**
 * The eat types of the chosen restaurant with their status (the chooser reads the first value, then follows the flow).
 * Written: the provider (app.eattypes.DalleBexProvider2) holds no such member. Inferred: it follows the chosen eat type
 * (a new eat type reads them again) and gives the restaurant's own statuses (Restaurant.eatTypesWithBusinessStatus, as
 * the dialog chooser's DalleBexRepository does); none while no restaurant and eat type are chosen.
 */
fun DalleBexProvider2.getEatTypesWithStatus(): Flow<Map<DalleBex, BusinessStatus>> =
    observeDalleBex().map { currentSelection()?.second?.eatTypesWithBusinessStatus().orEmpty() }
