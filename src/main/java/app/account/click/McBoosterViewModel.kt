package app.account.click

import app.analytics2.CustomerIdSync
import analytics.PhotoUrlSource
import app.analytics2.RestaurantSelector
import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import register.PreferencesStore
import java.time.Clock
import java.time.format.DateTimeFormatter

internal class McBoosterViewModel(
    handle: SavedStateHandle,
    private val employeeSource: RestaurantSelector,
    private val preferences: PreferencesStore,
    private val cardSource: CustomerIdSync,
    private val photoUrlSource: PhotoUrlSource,
    private val clock: Clock
) : ErrorHandlingViewModel(handle, initialState = None) {

    /**
     * Every exception gets false; no error is treated specially here.
     */
    override suspend fun onError(it: Exception, state: UiState): Boolean {
        return false
    }

    /**
     * Get the necessary data to fill the MµC Booster card, load this data from the data sources
     * and publish the employee data to the UI
     */
    private suspend fun loadProfile() {
        // Get data and throw an error if the user is not an employee
        val info = employeeSource.fetch()
        // Both checks throw IllegalArgumentException, so a non-employee or missing workplace
        // publishes nothing.
        require(info.isEmployee) { "McBooster is only available for employees" }
        val workplace = requireNotNull(info.employeeWorkplace) {
            "The employee workplace is required in order to show the McBooster"
        }
        // Validity is the month of clock's current instant, as yyyyMM: four-digit year then
        // two-digit month.
        val validityDate = dateFormatter.value.format(clock.instant())
        // Names may be null; only workplace must be present.
        val lastName = info.employeeLastName
        val firstName = info.employeeFirstName
        val photoUrl = photoUrlSource.getPhotoUrl()

        publish(
            Loaded(
                firstName = firstName,
                lastName = lastName,
                validityDate = validityDate,
                workplace = workplace,
                photoUrl = photoUrl
            )
        )
    }

    /**
     * Lazy, so the pattern is built once on first use and then reused.
     */
    private val dateFormatter = lazy { DateTimeFormatter.ofPattern("yyyyMM") }
}
