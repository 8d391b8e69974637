/*
 * Drives the eat-type chooser: construction loads each eat type with its business status, from the
 * given restaurant or else the repository, and publishes them as DalleBexState, or LoadingState
 * plus an error event if the load fails. loadSelectedDalleBex then moves to DalleBexSelectedState.
 * confirmSelection does nothing from any other state; it flags the selection as in progress,
 * resolves the final eat type, tracks it and emits a navigation event. The loaded map is also kept
 * in a field that confirmSelection reads again for its open-type count.
 */
package app.renlato

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import app.concurrency.ErrorHandlingViewModel
import app.delivery.DeliveryInteractor
import app.delivery.eligibility.RestaurantProvider
import app.delivery.cgu.DisplayDeliveryCgu
import app.delivery.eligibility.OrderValidator
import app.delivery.eligibility.RestaurantResetter
import app.delivery.eligibility.RestaurantSelector
import app.dallebex.DalleBexFetcher
import app.dallebex.DalleBexProvider2
import app.dallebex.DalleBexRepository
import app.dallebex.SelectionListener
import app.events.ClickAndCollectEvent
import app.events.DeliveryEvent
import app.events.EatInEvent
import app.events.SatEvent
import app.events3.SerializableUiState
import app.events3.UiState
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DalleBexViewModel(
    handle: SavedStateHandle?,
    private val uiEvents: AnalyticsTracker,
    private val restaurant: Restaurant?,
    private val isDirectFlow: Boolean,
    private val dalleBexRepository: DalleBexRepository,
    private val dalleBexStateHolder: DalleBexProvider2,
    private val dalleBexUseCase: RestaurantSelector,
    private val dalleBexEventSender: SelectionListener,
    private val cartRepository: OrderValidator,
    restaurantResetter: RestaurantResetter,
    private val dalleBexFetcher: DalleBexFetcher,
    private val deliveryCguUseCase: DeliveryInteractor
) : ErrorHandlingViewModel(
    savedStateHandle = handle,
    initialState = IdleState
) {
    /**
     * Empty until the load succeeds; while it is empty, the open-type count in confirmSelection is
     * zero, so that check alone sends it to the confirmation branch.
     */
    private var eatTypesWithStatus: Map<DalleBex, BusinessStatus> = emptyMap()

    init {
        restaurantResetter.reset()
        launch {
            try {
                eatTypesWithStatus = restaurant
                        ?.eatTypesWithBusinessStatus()
                        ?: dalleBexRepository.eatTypesWithBusinessStatus

                // Inferred: the chooser shows the eat types with their status from here on (nothing else puts them
                // in the state, and the selection below reads them from it).
                mutate(DalleBexState(eatTypesWithStatus = eatTypesWithStatus, restaurant = restaurant))
            } catch (cancellationException: CancellationException) {
                // Rethrown so that cancelling the scope stops the coroutine instead of showing a
                // loading error.
                throw cancellationException
            } catch (exception: Exception) {
                // A failed load leaves the screen in LoadingState and emits a fixed error code
                // instead of the exception text that onError uses.
                mutate(LoadingState)
                emit(DalleBexLoadingError("ERROR_GET_RESTAURANT_EAT_TYPE"))
            }
        }
    }

    /** The analytics front, which the chooser's screen view goes to (`DalleBexChooserDialogFragment.onResume`). */
    val tracker: AnalyticsTracker get() = uiEvents

    /** The chosen restaurant, whose id the chooser's screen view carries (`DalleBexChooserDialogFragment.onResume`). */
    val restaurantSession: RestaurantProvider get() = deliveryCguUseCase.restaurantHolder

    /**
     * Selects [dalleBex] among the eat types shown (the chooser's cards call it; the first commit's content names it
     * `loadSelectedDalleBex`). Written: it existed nowhere, while [confirmSelection] starts from the selected state.
     * Inferred: only an open eat type can be selected (the cards of the others are disabled), and nothing is
     * selected while a confirmation runs.
     */
    fun loadSelectedDalleBex(dalleBex: DalleBex) {
        launch {
            val current = state
            // A selection in progress maps to null, so the return below ignores taps for as long
            // as that flag is set in the state.
            val eatTypes = when (current) {
                is DalleBexState -> current.eatTypesWithStatus
                is DalleBexSelectedState -> current.eatTypesWithStatus.takeUnless { current.isSelectionInProgress }
                else -> null
            } ?: return@launch
            // A type missing from the map gives null and a closed one gives false; the selection
            // ignores both.
            if (eatTypes[dalleBex]?.isOpen() != true) return@launch
            mutate(DalleBexSelectedState(dalleBex, eatTypes, restaurant, false))
        }
    }

    /**
     * Whatever the current state, falls back to LoadingState and emits the exception's localized
     * message, or an empty string when it has none.
     */
    override suspend fun onError(exception: Exception, state: UiState): Boolean {
        mutate(LoadingState)
        emit(
            DalleBexLoadingError(
                message = exception.localizedMessage.orEmpty()
            )
        )

        return true
    }

    fun confirmSelection() {
        launch {
            // Only a state made by loadSelectedDalleBex passes this check; any other state ends
            // the call silently.
            val state = state as? DalleBexSelectedState ?: return@launch
            val initialDalleBex = state.dalleBex

            // Setting the progress flag first makes loadSelectedDalleBex ignore new taps during
            // the suspending work below.
            mutate(
                DalleBexSelectedState(
                    dalleBex = initialDalleBex,
                    eatTypesWithStatus = state.eatTypesWithStatus,
                    restaurant = state.restaurant,
                    isSelectionInProgress = true
                )
            )

            // With a restaurant, selectDalleBex may replace the chosen type; without one, the
            // listener is told and the type is kept, because selectDalleBex never returns null.
            val finalDalleBex = restaurant
                ?.let { selectDalleBex(restaurant, initialDalleBex) }
                ?: initialDalleBex
                    .also { dalleBexEventSender.onSelected(dalleBex = initialDalleBex) }

            when (finalDalleBex) {
                DalleBex.SAT -> uiEvents.track(eventType = SatEvent)
                DalleBex.DELIVERY -> uiEvents.track(eventType = DeliveryEvent)
                DalleBex.EAT_IN -> uiEvents.track(eventType = EatInEvent)
                DalleBex.CLICK_AND_COLLECT -> uiEvents.track(eventType = ClickAndCollectEvent)
            }

            val currentSelection = dalleBexStateHolder.currentSelection()

            // Confirms when the stored selection is null or differs in type or restaurant id, when
            // at most one type is open, or in the direct flow. For example, a stored DELIVERY at
            // the same restaurant, a final type of DELIVERY, three open types and no direct flow
            // gives SelectionDidNotChange.
            if (currentSelection?.first != finalDalleBex ||
                currentSelection.second.id != restaurant?.id ||
                eatTypesWithStatus
                    .filterOpenEatTypes()
                    .size <= 1 ||
                isDirectFlow
            ) {
                if (finalDalleBex == DalleBex.DELIVERY && restaurant != null) {
                    // Delivery with a restaurant first looks up the partner's terms, which gives
                    // either the terms screen or a plain confirmation.
                    emit(fetchDeliveryCgu() as SerializableUiState)
                } else {
                    emit(SelectionConfirmed(dalleBex = finalDalleBex))
                }

                return@launch
            }

            emit(SelectionDidNotChange(dalleBex = finalDalleBex))
        }
    }

    private suspend fun selectDalleBex(
        restaurant: Restaurant,
        dalleBex: DalleBex
    ): DalleBex {

        // The restaurant is handed over before the menu fetch, which may answer with a different
        // eat type; a null result keeps the requested one.
        dalleBexUseCase.handleRestaurant(restaurant)

        val actualDalleBex = dalleBexFetcher
            .fetchMenuSat(dalleBexUsable = dalleBex, restaurant = restaurant)
            ?.dalleBex ?: dalleBex

        if (actualDalleBex in setOf(DalleBex.EAT_IN, DalleBex.CLICK_AND_COLLECT)) {
            // Only eat-in and click-and-collect are validated; a failed Result is thrown out of
            // the confirmSelection coroutine.
            cartRepository.validate(actualDalleBex).getOrThrow()
        }

        return actualDalleBex
    }

    private suspend fun fetchDeliveryCgu(): Serializable {
        // Reads the holder's restaurant rather than the constructor's; when that restaurant is
        // null, a null partner is passed on.
        val currentRestaurant = deliveryCguUseCase.restaurantHolder.current()
        val deliveryCgu = deliveryCguUseCase.getDeliveryCgu(currentRestaurant?.deliveryPartner)

        return if (deliveryCgu != null) {
            DisplayDeliveryCgu(deliveryCgu = deliveryCgu)
        } else {
            SelectionConfirmed(dalleBex = DalleBex.DELIVERY)
        }
    }

    /**
     * Only OPENED counts, so {SAT: OPENED, EAT_IN: any other status} gives [SAT], of size 1.
     */
    private fun Map<DalleBex, BusinessStatus>.filterOpenEatTypes() = filter { (_, businessStatus) ->
        businessStatus == BusinessStatus.OPENED
    }.map { (dalleBex, _) -> dalleBex }
}
