package app.account.click

import app.analytics2.CustomerIdSync
import analytics.PhotoUrlSource
import app.analytics2.RestaurantSelector
import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import register.PreferencesStore
import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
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

    /** [launch] as McBoosterFragment's onStart calls it. */
    fun runInViewModelScope(block: suspend CoroutineScope.() -> Unit) = launch(block)

    /** The card's load, as the screen starts it (the fragment's onStart: [McBoosterLoadLambda]). */
    internal suspend fun load() = loadProfile()

    /**
     * Sends the employee's new photo (a PNG, in base64, as PhotoRepository.uploadEmployeePhoto sends it) through
     * [cardSource], then loads the card again, now with the photo. Written: the first commit's upload is
     * TaskSuspendLambda kind 15 (the photo's bitmap on this view model), whose body no file holds; the view model's
     * one dependency that loadProfile does not read is this upload's.
     */
    internal suspend fun uploadPhoto(bitmap: Bitmap) {
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        cardSource.syncCustomerId(Base64.encodeToString(png, Base64.NO_WRAP))
        loadProfile()
    }

    /**
     * Lazy, so the pattern is built once on first use and then reused.
     */
    // The zone is the clock's: an Instant has no year or month of its own, so the bare pattern could not format
    // it (UnsupportedTemporalTypeException, and no card was ever shown).
    private val dateFormatter = lazy { DateTimeFormatter.ofPattern("yyyyMM").withZone(clock.zone) }
}
