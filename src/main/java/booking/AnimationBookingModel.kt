package booking

import animation.birthday.AgeError
import animation.birthday.BirthdayDetailsFormState
import app.analytics2.RestaurantSelector
import app.barcode.BarcodeScanCallback
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.holders.DateNormalizer
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.data.animation.birthday.BirthdayApi
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingFailureResponseDto
import fr.rallelix.mcdplus.data.dto.animation.bookingrequest.toDto
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayCake
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayGift
import fr.rallelix.mcdplus.domain.animation.birthday.model.ChildInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteBirthdayInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix
import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayInfo
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingException
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.MAX_SLOTS_MONTHS_NUMBER
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The kids' event booking's view model, as `AnimationBookingFragment` builds it (no arguments) and feeds it: the
 * restaurant comes from the fragment, chosen in the restaurant list or given by the screen that opened the booking.
 * Written from the fragment's calls: the first commit's `animation.booking.navigation.RestaurantViewModel` is the
 * restaurant detail's model of another version (it takes a handle, a restaurant and services, and has no
 * `onRestaurantSelected`), reached from the fragment under that name through a typealias. Built with no arguments,
 * it takes its services from Koin.
 *
 * The birthday party's form: the restaurant's slots and terms (BirthdayApi's time slots), the child, the guests, the
 * gift and the cake (the fields of `animation.birthday.BirthdayDetailsFormState`), then the reservation
 * (`makeReservation`, with the request `CompleteDalroTix.toDto` builds). Inferred: the attendant is the signed-in
 * customer (the first commit's contact form, `ParentContactDetailsFormState`, stays out with its screens).
 */
class AnimationBookingModel : ErrorHandlingViewModel(), KoinComponent {

    private val birthdayApi: BirthdayApi by inject(named("birthday"))

    private val customer: RestaurantSelector by inject()

    private val selectedRestaurant = MutableStateFlow<Restaurant?>(null)

    /** The restaurant the event is booked at; null until one is chosen. */
    val restaurant: StateFlow<Restaurant?> get() = selectedRestaurant

    private val birthdayInfo = MutableStateFlow<RestaurantBirthdayInfo?>(null)

    /** The restaurant's birthday terms and free slots; null until they are loaded. */
    val birthday: StateFlow<RestaurantBirthdayInfo?> get() = birthdayInfo

    private val chosenSlot = MutableStateFlow<AnimationSlot?>(null)

    val slot: StateFlow<AnimationSlot?> get() = chosenSlot

    private val details = MutableStateFlow(
        BirthdayDetailsFormState("", "", "", null, AgeError.EMPTY_DATE, null, null)
    )

    val form: StateFlow<BirthdayDetailsFormState> get() = details

    private val booking = MutableStateFlow<AnimationBooking.Id?>(null)

    /** The reservation made; null until the booking is sent. */
    val booked: StateFlow<AnimationBooking.Id?> get() = booking

    private val failure = MutableStateFlow<AnimationBookingException?>(null)

    /** The events service's refusal of the last booking (the slot taken, too many children), if any. */
    val refusal: StateFlow<AnimationBookingException?> get() = failure

    fun onRestaurantSelected(restaurant: Restaurant) {
        selectedRestaurant.value = restaurant
    }

    /** Loads the restaurant's birthday terms and its free slots, from today to the months the app offers. */
    fun loadBirthday() {
        val restaurant = selectedRestaurant.value ?: return
        launch {
            val now = ZonedDateTime.now()
            val response = birthdayApi.getRestaurantAnimationInfo(
                restaurant.id,
                now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                now.plusMonths(MAX_SLOTS_MONTHS_NUMBER.toLong()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            )
            birthdayInfo.value = response.body()?.toDomain()
            chosenSlot.value = null
        }
    }

    fun selectSlot(slot: AnimationSlot) {
        chosenSlot.value = slot
        details.value = details.value.let { it.copy(ageError = ageError(it.childBirthDate)) }
    }

    fun setChildFirstname(value: String) { details.value = details.value.copy(childFirstname = value) }

    fun setChildLastname(value: String) { details.value = details.value.copy(childLastname = value) }

    /** The birth date as typed, its eight digits (ddMMyyyy, the form's mask). */
    fun setBirthdate(value: String) {
        val digits = value.filter(Char::isDigit).take(8)
        details.value = details.value.copy(childBirthDate = digits, ageError = ageError(digits))
    }

    /** The guests beyond the birthday child; a count outside the restaurant's terms is not kept. */
    fun setChildrenNumber(value: Int?) {
        val properties = birthdayInfo.value?.restaurantBirthdayProperties
        // The first commit's choice of guests: minChildrenNumber - 1 until maxChildrenNumber.
        val allowed = properties == null || value == null ||
            value in properties.minChildrenNumber - 1 until properties.maxChildrenNumber
        details.value = details.value.copy(guestChildrenNumber = value?.takeIf { allowed })
    }

    fun setGift(gift: BirthdayGift) { details.value = details.value.copy(gift = gift) }

    fun setCake(cake: BirthdayCake) { details.value = details.value.copy(cake = cake) }

    /**
     * The child's age on the slot's day against the restaurant's bounds, as the first commit's
     * BirthdayInformationFormState.validateAge checks it (that class stays out with its base's other version).
     */
    private fun ageError(date: String): AgeError {
        val slotDay = chosenSlot.value?.start?.toLocalDate() ?: return AgeError.COMPLETE_DATE
        val properties = birthdayInfo.value?.restaurantBirthdayProperties ?: return AgeError.COMPLETE_DATE
        if (date.isEmpty()) return AgeError.EMPTY_DATE
        if (date.length < 8) return AgeError.INCOMPLETE_DATE
        return runCatching {
            val birthDate = LocalDate.parse(date, DateNormalizer.FORMATTER)
            // A child may turn minAge on the slot day but not maxAge + 1.
            if (birthDate.isBefore(slotDay.minusYears(properties.maxAge + 1L).plusDays(1)) ||
                birthDate.isAfter(slotDay.minusYears(properties.minAge.toLong()))
            ) AgeError.DATE_NOT_IN_RANGE else AgeError.NO_ERROR
        }.getOrDefault(AgeError.INVALID_DATE)
    }

    /** Whether the form is complete: a slot, the child's names, a birth date in range, the guests, gift and cake. */
    fun isValid(): Boolean {
        val form = details.value
        return chosenSlot.value != null && form.childFirstname.isNotBlank() && form.childLastname.isNotBlank() &&
            form.ageError == AgeError.NO_ERROR && form.guestChildrenNumber != null && form.gift != null &&
            form.cake != null
    }

    /** Sends the reservation; the events service answers with its id, or refuses it (422 and its reason). */
    fun book() {
        val restaurant = selectedRestaurant.value ?: return
        val info = birthdayInfo.value ?: return
        val slot = chosenSlot.value ?: return
        if (!isValid() || booking.value != null) return
        val form = details.value
        launch {
            val user = customer.fetch()
            val request = CompleteDalroTix(
                restaurant = restaurant,
                restaurantBirthdayProperties = info.restaurantBirthdayProperties,
                slot = slot,
                parentContactDetails = ParentContactDetails(
                    firstname = user.firstName,
                    lastname = user.lastName.orEmpty(),
                    email = user.email,
                    phoneNumber = user.mobilePhone.orEmpty(),
                ),
                childInfo = ChildInfo(
                    form.childFirstname.trim(),
                    form.childLastname.trim(),
                    LocalDate.parse(form.childBirthDate, DateNormalizer.FORMATTER),
                ),
                birthdayInfo = CompleteBirthdayInfo(form.guestChildrenNumber!!, form.gift!!, form.cake!!),
            ).toDto(user.id)
            val response = birthdayApi.makeReservation(request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                failure.value = null
                booking.value = body.toDomain()
            } else {
                // The project's mapping of the service's refusals (BarcodeScanCallback's booking variant): a 422
                // with a known reason is a booking exception, anything else an IllegalStateException.
                val reason = response.errorBody()?.string()?.let {
                    runCatching { JSON.decodeFromString<AnimationBookingFailureResponseDto>(it) }.getOrNull()
                }
                val error = BarcodeScanCallback(3).handle(HttpError(response.code(), response.message(), reason))
                if (error is AnimationBookingException) failure.value = error else throw error
            }
        }
    }

    // A refusal is shown by the form; any other error goes to the base class's message.
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false

    private companion object {
        val JSON = Json { ignoreUnknownKeys = true }
    }
}
