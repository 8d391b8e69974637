/*
 * Backs the workshop booking information screen. When a pending workshop booking arrives, it
 * builds the form state from the booking's slot and child count and exposes it as Compose state.
 * It later saves the entered children and parent contact details through the booking service.
 * refreshContactDetails reads animationFormState, so onBookingPending must have created that state
 * first.
 */
package app.workshop.form

import actions.UpdateAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.analytics2.RestaurantSelector
import app.animation.booking2.ApplyChanges
import app.animation.booking2.BookingFormStateHolder
import app.animation.booking2.BookingViewModel
import app.animation.booking2.PendingBookingHandler
import app.animation.booking2.StateUpdateFunction
import app.animation.booking2.LoadedState
import app.events.AnimationPersonalInformationScreen
import app.events.ContactDetailsRefreshed
import app.register.LazyServices
import app.ui3.launchOnInit
import app.ui3.toParentContactDetails
import app.workshop.booking2.WorkshopBookingService
import animation.booking.DateSelector
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.ChildInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.PendingWorkshopBooking
import app.animation.booking2.ConditionsFormState
import app.animation.booking2.ParentContactDetailsFormState
import tracking.AnalyticsTracker

class WorkshopInformationViewModel(
    savedStateHandle: SavedStateHandle,
    restaurantSelector: RestaurantSelector,
    dateSelector: DateSelector,
    private val repository: WorkshopBookingService,
    private val events: AnalyticsTracker,
    services: LazyServices
) : BookingViewModel(
    savedStateHandle,
    restaurantSelector,
    dateSelector,
    repository,
    services
), BookingFormStateHolder {

    /**
     * Assigned only when a workshop booking with both a child count and a slot arrives. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var animationFormState: MutableState<WorkshopInformationFormState>

    init {
        launchOnInit(this, StateUpdateFunction(this, 0), PendingBookingHandler(this, null))
    }

    override val bookingState: State<WorkshopInformationFormState> get() = animationFormState

    /**
     * Each successful call replaces the whole state with an empty form, which discards any
     * children or contact details already entered.
     */
    override fun onBookingPending(booking: PendingAnimationBooking) {
        when (booking) {
            is PendingWorkshopBooking -> run {
                // A null count, a null slot or a non-workshop booking leaves the state unassigned.
                // Example: a count of 2 and a slot produce rules requiring exactly two children.
                booking.childrenNumber
                    ?.toInt()
                    ?.let { numberOfChildren ->
                        booking.slot?.let { slot ->
                            WorkshopFormRulesInfo(slot, numberOfChildren)
                        }
                    }
            }
            else -> null
        }?.let { formRulesInfo ->
            animationFormState = mutableStateOf(
                WorkshopInformationFormState(
                    formRulesInfo = formRulesInfo,
                    parentContactDetailsFormState = ParentContactDetailsFormState(),
                    conditionsFormState = ConditionsFormState(false, false, false),
                    workshopDetailsFormState = WorkshopDetailsFormState(emptyList())
                )
            )
        }
    }

    /**
     * Only records the screen view; no form field is cleared here.
     */
    override fun resetState() {
        launch {
            events.trackScreen(AnimationPersonalInformationScreen(AnimationType.Workshop.OTHER))
        }
    }

    /**
     * Returns null unless the booking is a workshop booking with both a child count and a slot.
     */
    override fun loadedStateFor(booking: PendingAnimationBooking): LoadedState? = when (booking) {
        is PendingWorkshopBooking -> {
            booking.childrenNumber?.let {
                booking.slot?.let { slot ->
                    LoadedState(booking.animationType, slot, false)
                }
            }
        }
        else -> null
    }

    /**
     * Confirmation depends on the children info stored on the booking, not on the form's current
     * entries.
     */
    override fun canConfirm(booking: PendingAnimationBooking): Boolean = when (booking) {
        is PendingWorkshopBooking -> booking.childrenInfo.isNotEmpty()
        else -> false
    }

    /**
     * Bookings that are not workshop bookings, and those with a null child count, are ignored.
     * Otherwise the booking's childrenInfo and count go into an update action run through
     * runAndRefresh.
     */
    override fun setPendingBooking(booking: PendingAnimationBooking) {
        (booking as? PendingWorkshopBooking)
            ?.let { workshopBooking ->
                workshopBooking.childrenNumber?.let { numberOfChildren ->
                    with(workshopBooking) {
                        runAndRefresh(
                            UpdateAction(
                                this@WorkshopInformationViewModel,
                                childrenInfo,
                                numberOfChildren,
                                4
                            )
                        )
                    }
                }
            }
    }

    /**
     * Example: Ann aged 5 and Bob with no age map to one ChildInfo against two entries, so the
     * call returns before saving, tracking or dispatching.
     */
    override suspend fun refreshContactDetails() {
        with(animationFormState.value) {
            val parentContactDetails = parentContactDetailsFormState.toParentContactDetails()
            // Nothing is saved while any child still lacks an age.
            val childrenInfo = workshopDetailsFormState.children.mapNotNull {
                it.age?.let { age ->
                    ChildInfo(
                        name = it.name.trim(),
                        age = age
                    )
                }
            }.takeIf { it.size == workshopDetailsFormState.children.size } ?: return@refreshContactDetails

            // Names are trimmed, but ages are not checked against the slot here, so a save can
            // happen while isValid is false.
            repository.saveBooking(
                childrenInfo,
                parentContactDetails,
                conditionsFormState.offersAcceptation
            )
        }
        // Tracking and ApplyChanges run only after saveBooking returns, and an exception from
        // saving skips both.
        events.track(ContactDetailsRefreshed)
        dispatch(ApplyChanges)
    }
}
