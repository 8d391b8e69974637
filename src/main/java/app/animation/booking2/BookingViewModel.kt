package app.animation.booking2

import androidx.lifecycle.SavedStateHandle
import animation.booking.Analytics
import animation.booking.DateSelector
import app.analytics2.RestaurantSelector
import androidx.compose.runtime.MutableState
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.register.LazyServices
import contacts.BuildParentContactDetails
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking

/**
 * View model of the booking form.
 *
 * @property contactsGateway  the gateway which gives access to the user's contacts.
 * @property dispatcherProvider abstraction of the coroutine dispatcher provider.
 *
 * @see LoadedState
 */
abstract class BookingViewModel(
    handle: SavedStateHandle,
    val contactsGateway: RestaurantSelector,
    val bookingRepository: DateSelector,
    val animationRepository: Analytics,
    val dispatcherProvider: LazyServices
) : ErrorHandlingViewModel(
    handle,
    InitialState
), AncvErrorCode {
    /**
     * Current state of the booking form.
     *
     * @see BookingFormState
     */
    abstract val bookingState: MutableState<BookingFormState>

    /**
     * Convenience accessor to the current [BookingFormState] state
     *
     * @see BookingFormState
     */
    internal val state get() = bookingState.value

    /**
     * Errors are not handled here.
     *
     * @param ex initial exception thrown.
     * @return always false.
     */
    override suspend fun onError(ex: Exception, initialUiState: UiState): Boolean {
        return false
    }

    /**
     * Resets the state.
     */
    abstract fun resetState()

    /**
     * Sets the pending booking.
     *
     * @param pendingBooking the next pending operation.
     */
    abstract fun setPendingBooking(pendingBooking: PendingAnimationBooking)

    abstract fun processPendingBooking(pendingBooking: PendingAnimationBooking)

    /**
     * Runs [action], then refreshes the loaded state.
     */
    internal fun runAndRefresh(action: () -> Unit) {
        // The action runs synchronously first, so the launched refresh reads the updated form. The
        // readiness flag changes afterwards, asynchronously.
        action()
        launch { refreshLoadedState() }
    }

    /**
     * Builds the loaded state for a pending booking.
     *
     * @param pendingBooking to load state for
     * @return [LoadedState], or null if none can be built
     */
    abstract fun loadedStateFor(pendingBooking: PendingAnimationBooking): LoadedState?

    /**
     * If the screen is loaded, updates it with the
     * current validity of the form.
     */
    internal suspend fun refreshLoadedState() {
        // Only a loaded screen is rebuilt. While in InitialState, form edits leave the screen
        // state untouched.
        val screenState = stateHolder.state
        if (screenState is LoadedState) {
            // Type and slot carry over unchanged; only isReadyToValidate is recomputed from the
            // current form.
            setState(
                LoadedState(
                    animationType = screenState.animationType,
                    slot = screenState.slot,
                    isReadyToValidate = state.isValid
                )
            )
        }
    }

    /**
     * Determines if the booking can be confirmed.
     *
     * @param pendingBooking the booking to validate
     */
    internal abstract fun canConfirm(pendingBooking: PendingAnimationBooking): Boolean

    /**
     * Refreshes the contact details.
     */
    internal abstract suspend fun refreshContactDetails()

    /**
     * When the booking has no parent contact details, fetches the
     * user and passes it to the animation repository. Then, if the
     * booking has parent contact details, applies them to the form.
     *
     * @param pendingBooking to process
     */
    suspend fun ensureParentContactDetails(pendingBooking: PendingAnimationBooking, contactsGateway: RestaurantSelector) {
        // The user is fetched and sent to the repository only when the booking has no parent
        // details, and this call does not put that user into the form. It uses the contactsGateway
        // parameter, not the property of the same name.
        pendingBooking.parentContactDetails ?:
        animationRepository.updateContact(
            contactsGateway.fetch()
        )
        // Present details are applied through runAndRefresh, so readiness is recomputed after they
        // are set.
        pendingBooking.parentContactDetails?.let {
            runAndRefresh(BuildParentContactDetails(this, it))
        }
    }
}
