/*
 * Drives the birthday booking flow on top of BookingViewModel, which calls the overrides here for
 * a pending booking. Only a PendingDalroTix that carries both restaurant birthday properties and a
 * slot creates the form state or a LoadedState; any other booking leaves both unset.
 * setPendingBooking copies saved child and birthday info back into the form. refreshContactDetails
 * turns the filled form into a booking through DalroTixCoordinator, then records analytics and
 * emits BookingCompletedEffect.
 */
package animation.birthday

import app.analytics2.RestaurantSelector
import app.animation.booking2.BookingCompletedEffect
import app.animation.booking2.BookingViewModel
import app.animation.booking2.ConditionsFormState
import app.animation.booking2.LoadedState
import app.animation.booking2.ParentContactDetailsFormState
import app.animation.booking2.PendingBookingHandler
import app.animation.booking2.StateUpdateFunction
import app.dalrotix.DalroTixCoordinator
import app.events.AnimationBookingConfirmedEvent
import app.events.AnimationPersonalInformationScreen
import app.holders.DateNormalizer
import app.register.LazyServices
import app.ui3.CoroutineLauncher
import app.ui3.toParentContactDetails
import animation.booking.DateSelector
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import fr.rallelix.mcdplus.domain.animation.birthday.model.ChildInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.PendingDalroTix
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking
import tracking.AnalyticsTracker
import java.time.LocalDate

class BirthdayViewModel(
    handle: SavedStateHandle,
    restaurantSelector: RestaurantSelector,
    dateSelector: DateSelector,
    private val bookingRepository2: DalroTixCoordinator,
    private val eventChannel: AnalyticsTracker,
    lazyServices: LazyServices,
) : BookingViewModel<BirthdayInformationFormState>(
    handle,
    restaurantSelector,
    dateSelector,
    bookingRepository2,
    lazyServices
), DeliveryPartnerDto {
    /**
     * Has no default value: reading it, directly or through bookingState, before onBookingPending
     * has built the form throws UninitializedPropertyAccessException.
     */
    lateinit var animationFormState: MutableState<BirthdayInformationFormState>
        private set

    override val bookingState: MutableState<BirthdayInformationFormState>
        get() = animationFormState

    init {
        CoroutineLauncher.launch(this, StateUpdateFunction(this, 0), PendingBookingHandler(this, null))
    }

    override fun onBookingPending(booking: PendingAnimationBooking) {
        var formRulesInfo: BirthdayFormRulesInfo? = null
        if (booking is PendingDalroTix) {
            val restaurantBirthdayProperties = booking.restaurantBirthdayProperties
            if (restaurantBirthdayProperties != null) {
                val slot = booking.slot
                if (slot != null) {
                    formRulesInfo =
                        BirthdayFormRulesInfo(slot, restaurantBirthdayProperties)
                }
            }
        }
        val formRules = formRulesInfo
        // A booking missing properties or slot leaves the form unassigned. A later call with a
        // valid booking replaces any earlier form with a fresh one.
        if (formRules != null) {
            // Text fields start empty with ageError EMPTY_DATE, which the screen shows without an
            // error. All three conditions start unchecked.
            animationFormState = mutableStateOf(
                BirthdayInformationFormState(
                    formRules,
                    ParentContactDetailsFormState(),
                    ConditionsFormState(false, false, false),
                    BirthdayDetailsFormState("", "", "", null, AgeError.EMPTY_DATE, null, null),
                )
            )
        }
    }

    override fun resetState() {
        // Only logs the personal-information screen view for the Birthday type; the form state is
        // left unchanged.
        launchInViewModelScope { eventChannel.trackScreen(AnimationPersonalInformationScreen(AnimationType.Birthday)) }
    }

    /**
     * Uses the same test as onBookingPending: the result is null unless the booking is a
     * PendingDalroTix with restaurant properties and a slot.
     */
    override fun loadedStateFor(booking: PendingAnimationBooking): LoadedState? {
        var loadedState: LoadedState? = null
        if (booking is PendingDalroTix) {
            if (booking.restaurantBirthdayProperties != null) {
                val slot = booking.slot
                if (slot != null) {
                    loadedState = LoadedState(booking.animationType, slot, false)
                }
            }
        }
        return loadedState
    }

    override fun canConfirm(booking: PendingAnimationBooking): Boolean {
        // Requires only child info on the booking; slot and properties are not checked here.
        return (booking is PendingDalroTix && booking.childInfo != null)
    }

    override fun setPendingBooking(booking: PendingAnimationBooking) {
        val booking1 = booking as? PendingDalroTix
        if (booking1 != null) {
            val childInfo = booking1.childInfo
            if (childInfo != null) {
                // Goes through a kind-0 ChildInfoAction, which hands the actual write back to
                // runAndRefresh as kind 1. Each field is restored on its own, so a booking with
                // only one of childInfo and birthdayInfo still restores that one.
                runAndRefresh(ChildInfoAction(0, childInfo, this))
            }
            val birthdayInfo = booking1.birthdayInfo
            if (birthdayInfo != null) {
                runAndRefresh(AnimationBookingDetailsLayout(this, birthdayInfo, 0))
            }
        }
    }

    override suspend fun refreshContactDetails() {
        val current = animationFormState.value
        val details = toParentContactDetails(current.parentContactDetailsFormState)
        val birthdayDetails = current.birthdayDetailsFormState
        // Surrounding whitespace is removed only for the booking; the form keeps the untrimmed
        // text.
        val firstname = birthdayDetails.childFirstname.trim().toString()
        val lastname = birthdayDetails.childLastname.trim().toString()
        val birthDate = birthdayDetails.childBirthDate
        // An empty date throws before anything is booked, and a non-empty date that does not fit
        // DateNormalizer.FORMATTER makes LocalDate.parse throw DateTimeParseException. Both checks
        // run before the birthdayInfo check.
        val completeResult = birthDate.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("Date is empty")
        val date = LocalDate.parse(
            completeResult,
            DateNormalizer.FORMATTER
        )
        val childInfo = ChildInfo(firstname, lastname, date)
        // Missing birthday info means a silent return: nothing is booked, tracked or emitted.
        val birthdayInfo = current.birthdayDetailsFormState.birthdayInfo ?: return
        val value = current.conditionsFormState.offersAcceptation
        bookingRepository2.book(childInfo, details, birthdayInfo, value)

        // Runs only after book returns normally, so a failing booking sends neither the analytics
        // event nor the completion effect.
        eventChannel.trackEvent(AnimationBookingConfirmedEvent)
        sendEffect(BookingCompletedEffect)
    }
}
