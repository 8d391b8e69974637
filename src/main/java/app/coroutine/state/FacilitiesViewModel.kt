package app.coroutine.state

import androidx.lifecycle.SavedStateHandle

import analytics.AnalyticsTracker

import app.common.mvi.PersonalizeBase
import app.concurrency.ErrorHandlingViewModel
import app.events3.EmptyUiState
import app.events3.UiState
import app.fetch2.getResourceString

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility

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
}
