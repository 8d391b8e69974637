package booking

import animation.birthday.AgeError
import animation.birthday.BirthdayDetailsFormState
import app.analytics2.RestaurantSelector
import app.barcode.BarcodeScanCallback
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.holders.DateNormalizer
import app.strings.StringUtils2
import app.workshop.form.ChildFormState
import app.workshop.form.WorkshopDetailsFormState
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.data.animation.birthday.BirthdayApi
import fr.rallelix.mcdplus.data.animation.repository.AnimationBookingApi
import fr.rallelix.mcdplus.data.animation.workshop.WorkshopApi
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingFailureResponseDto
import fr.rallelix.mcdplus.data.dto.animation.bookingrequest.AnimationBookingRequestDto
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
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.MAX_SLOTS_MONTHS_NUMBER
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.animation.workshop.model.ChildInfo as WorkshopChild
import fr.rallelix.mcdplus.domain.animation.workshop.model.CompleteWorkshopBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.RestaurantWorkshopInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.data.dto.payment.PaymentSdkOperationName
import fr.rallelix.mcdplus.data.dto.animation.toDto as typeDto
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import user.AuthenticatedUser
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
 *
 * A workshop's form: the restaurant's workshops of the type booked (WorkshopApi's listing), the number of children
 * (one to the seats left) and each child's first name and age (the first commit's `app.workshop.form` states), then
 * the reservation (`CompleteWorkshopBooking.toDto`). The rules are those of the left-out
 * `WorkshopInformationFormState.isValid`: as many children as chosen, each with a valid name and an age within the
 * workshop's bounds.
 */
class AnimationBookingModel : ErrorHandlingViewModel(), KoinComponent {

    private val birthdayApi: BirthdayApi by inject(named("birthday"))

    private val workshopApi: WorkshopApi by inject()

    private val customer: RestaurantSelector by inject()

    /** The chosen payment instruments, which the event's payment choice keeps (its view model's `update`). */
    private val chosenInstruments: app.quanofen.AncvChecker by inject()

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

    private val workshopInfo = MutableStateFlow<RestaurantWorkshopInfo?>(null)

    /** The restaurant's workshops of the type booked; null until they are loaded. */
    val workshops: StateFlow<RestaurantWorkshopInfo?> get() = workshopInfo

    private val participants = MutableStateFlow(WorkshopDetailsFormState(emptyList()))

    /** The children taking part in the workshop chosen. */
    val workshopForm: StateFlow<WorkshopDetailsFormState> get() = participants

    private val booking = MutableStateFlow<AnimationBooking.Id?>(null)

    /** Whether a reservation is being sent and its answer not yet back. */
    private var sending = false

    /** The reservation made; null until the booking is sent. */
    val booked: StateFlow<AnimationBooking.Id?> get() = booking

    private val failure = MutableStateFlow<AnimationBookingException?>(null)

    /** The events service's refusal of the last booking (the slot taken, too many children), if any. */
    val refusal: StateFlow<AnimationBookingException?> get() = failure

    /** The payment instrument chosen for the event; null before any choice. Inferred: the choice's main slot. */
    fun paymentInstrument(): PaymentInstrument? = chosenInstruments.chosenInstrument()

    private val imprint = MutableStateFlow<Boolean?>(null)

    /** The card imprint of the booking made: true taken, false refused; null until asked. */
    val paid: StateFlow<Boolean?> get() = imprint

    /**
     * Takes the card imprint of the booking made, with the instrument chosen (AnimationBookingApi.initInAppImprint,
     * the reservation's ref and its event type). Inferred, as the order's payment (PaymentContextHolder) does: the
     * provider's own steps (AnimationBookingRepository.processInitializeResponse, PaymentStepRunner, the SIPS SDK) are
     * not in the build, so the init's status stands for them: "00" is taken, any other answer refused.
     */
    fun payImprint(type: AnimationType) {
        val reservation = booking.value ?: return
        val instrument = paymentInstrument() as? PaymentInstrument.Active ?: return
        val operation = if (instrument is WalletCard) PaymentSdkOperationName.WALLETORDER else PaymentSdkOperationName.CARDORDER
        launch {
            val api: AnimationBookingApi = if (type is AnimationType.Birthday) birthdayApi else workshopApi
            val response = api.initInAppImprint(reservation.value, type.typeDto(), operation)
            imprint.value = response.body()?.redirectionStatusCode == "00"
        }
    }

    /** Null when the restaurant list was left with no choice (its onStop writes the null): the restaurant stays. */
    fun onRestaurantSelected(restaurant: Restaurant?) {
        selectedRestaurant.value = restaurant ?: return
    }

    /** Loads the restaurant's birthday terms and its free slots, from today to the months the app offers. */
    fun loadBirthday() {
        val restaurant = selectedRestaurant.value ?: return
        launch {
            val (from, to) = slotsWindow()
            val response = birthdayApi.getRestaurantAnimationInfo(restaurant.id, from, to)
            birthdayInfo.value = response.body()?.toDomain()
            chosenSlot.value = null
        }
    }

    /** Loads the restaurant's workshops of [type], from today to the months the app offers. */
    fun loadWorkshops(type: AnimationType.Workshop) {
        val restaurant = selectedRestaurant.value ?: return
        launch {
            val (from, to) = slotsWindow()
            val response = workshopApi.getRestaurantAnimationInfo(restaurant.id, from, to)
            val info = response.body()?.toDomain() as? RestaurantWorkshopInfo
            workshopInfo.value = info?.copy(slots = info.slots.filter { it is WorkshopSlot && it.type == type })
            chosenSlot.value = null
        }
    }

    /** The slots' window, from now to the months the app offers (ISO dates with their offset). */
    private fun slotsWindow(): Pair<String, String> {
        val now = ZonedDateTime.now()
        return now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) to
            now.plusMonths(MAX_SLOTS_MONTHS_NUMBER.toLong()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    /** Chooses a workshop: one child to begin with. */
    fun selectWorkshop(slot: WorkshopSlot) {
        chosenSlot.value = slot
        participants.value = WorkshopDetailsFormState(listOf(ChildFormState("", null)))
    }

    /** The number of children, from one to the workshop's seats left; the children already typed are kept. */
    fun setWorkshopChildrenNumber(count: Int) {
        val slot = chosenSlot.value as? WorkshopSlot ?: return
        if (count !in 1..slot.availableSeats) return
        val children = participants.value.children
        participants.value = WorkshopDetailsFormState(List(count) { children.getOrNull(it) ?: ChildFormState("", null) })
    }

    fun setParticipantName(index: Int, name: String) = updateParticipant(index) { it.copy(name = name) }

    fun setParticipantAge(index: Int, age: Int?) = updateParticipant(index) { it.copy(age = age) }

    private fun updateParticipant(index: Int, change: (ChildFormState) -> ChildFormState) {
        participants.value = WorkshopDetailsFormState(
            participants.value.children.mapIndexed { i, child -> if (i == index) change(child) else child }
        )
    }

    /** As WorkshopInformationFormState.isValid: each child with a valid name and an age within the workshop's bounds. */
    fun isWorkshopValid(): Boolean {
        val slot = chosenSlot.value as? WorkshopSlot ?: return false
        val children = participants.value.children
        return children.isNotEmpty() && children.size <= slot.availableSeats && children.all { child ->
            StringUtils2.isValidName(child.name) && child.age.let { it != null && it in slot.minAge..slot.maxAge }
        }
    }

    /** Sends the workshop's reservation; the events service answers as for a birthday. */
    fun bookWorkshop() {
        val restaurant = selectedRestaurant.value ?: return
        val slot = chosenSlot.value as? WorkshopSlot ?: return
        if (!isWorkshopValid() || booking.value != null || sending) return
        val children = participants.value.children
        sending = true
        launch {
            try {
                val user = customer.fetch()
                val request = CompleteWorkshopBooking(
                    restaurant = restaurant,
                    slot = slot,
                    childrenNumber = children.size,
                    parentContactDetails = attendant(user),
                    childrenInfo = children.map { WorkshopChild(it.name.trim(), it.age!!) },
                ).toDto(user.id)
                send(workshopApi, request)
            } finally {
                sending = false
            }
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
        if (!isValid() || booking.value != null || sending) return
        val form = details.value
        sending = true
        launch {
            try {
                val user = customer.fetch()
                val request = CompleteDalroTix(
                    restaurant = restaurant,
                    restaurantBirthdayProperties = info.restaurantBirthdayProperties,
                    slot = slot,
                    parentContactDetails = attendant(user),
                    childInfo = ChildInfo(
                        form.childFirstname.trim(),
                        form.childLastname.trim(),
                        LocalDate.parse(form.childBirthDate, DateNormalizer.FORMATTER),
                    ),
                    birthdayInfo = CompleteBirthdayInfo(form.guestChildrenNumber!!, form.gift!!, form.cake!!),
                ).toDto(user.id)
                send(birthdayApi, request)
            } finally {
                sending = false
            }
        }
    }

    /** The attendant: the signed-in customer. */
    private fun attendant(user: AuthenticatedUser): ParentContactDetails {
        return ParentContactDetails(
            firstname = user.firstName,
            lastname = user.lastName.orEmpty(),
            email = user.email,
            phoneNumber = user.mobilePhone.orEmpty(),
        )
    }

    private suspend fun send(api: AnimationBookingApi, request: AnimationBookingRequestDto) {
        val response = api.makeReservation(request)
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

    // A refusal is shown by the form; any other error goes to the base class's message.
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false

    private companion object {
        val JSON = Json { ignoreUnknownKeys = true }
    }
}
