package app.coroutine.state

import androidx.lifecycle.SavedStateHandle

import analytics.AnalyticsTracker

import app.common.mvi.PersonalizeBase
import app.concurrency.ErrorHandlingViewModel
import app.events3.EmptyUiState
import app.events3.UiState
import app.events.FilterValidation
import app.fetch2.getResourceString

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility

import filter.FilterApplied
import restaurants.LocalRestaurantSource

class FacilitiesViewModel internal constructor(
    handle: SavedStateHandle,
    val facilitiesRepository: LocalRestaurantSource,
    val analytics: AnalyticsTracker
) : ErrorHandlingViewModel(handle, EmptyUiState.INSTANCE) {
    init {
        launch {
            val facilities = facilitiesRepository.getFacilities()
            // canClear is true only when some facility is both checked and enabled; an empty list
            // gives false.
            setState(FacilitiesLoadedState(facilities, hasCheckedFacility(facilities)))
        }
    }

    override suspend fun onError(e: Exception, state: UiState): Boolean {
        val errorMessage =
            e.message ?: getResourceString(R.string.error)
        // The error goes out as a one-off event; the current state is not replaced here.
        sendEvent(ErrorState(errorMessage))
        return true
    }

    private fun hasCheckedFacility(facilities: List<NationalFacility>): Boolean {
        return facilities.any { facility -> facility.checked && facility.enabled }
    }

    // The screen's three actions, written from its callers (the first commit's filter screen names
    // toggleFacility and applyFacilityFilters, its compiled top bar takes `clear` as the clear-all):
    // a toggle and a clear change the shown list only; applying keeps the checked facilities as the
    // store locator's filters, tracks them and closes the screen (as StateSyncSuspendLambda's
    // syncFacilities does).

    /** Checks or unchecks one facility. */
    fun toggleFacility(facility: NationalFacility) {
        val current = stateStore.state as? FacilitiesLoadedState ?: return
        val facilities = current.facilities.map {
            if (it.ref == facility.ref && it.enabled) it.copy(checked = !it.checked) else it
        }
        launch { setState(FacilitiesLoadedState(facilities, hasCheckedFacility(facilities))) }
    }

    /** Unchecks every facility. */
    fun clear() {
        val current = stateStore.state as? FacilitiesLoadedState ?: return
        val facilities = current.facilities.map { it.copy(checked = false) }
        launch { setState(FacilitiesLoadedState(facilities, false)) }
    }

    /** Keeps the checked facilities as the filters, tracks them and closes the screen. */
    fun applyFacilityFilters() {
        val current = stateStore.state as? FacilitiesLoadedState ?: return
        launch {
            val selectedFacilities = current.facilities.filter { it.checked }
            facilitiesRepository.dao.update(selectedFacilities.map { it.ref })
            analytics.track(FilterValidation(LinkedHashMap(selectedFacilities.associate { it.ref to it.label })))
            sendEvent(FilterApplied)
        }
    }
}
