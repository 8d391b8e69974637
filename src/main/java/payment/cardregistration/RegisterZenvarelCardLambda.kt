/*
 * Runs one card registration attempt for the owner view model and reports the result through the
 * owner's event channel. With a valid form and an expiry date, it tracks the attempt, calls the
 * registration, resets the flags, looks up the guest payment method and sends a ReservationResult
 * event. Any failure other than cancellation resets the flags and becomes a condition event. The
 * kind of condition depends on the exception type and on whether a guest is updating a card.
 */
package payment.cardregistration

import kotlinx.coroutines.CoroutineScope as d0_2
import kotlinx.coroutines.CancellationException
import app.events.DorneVexCardRegistration
import app.navigation5.AbstractCondition
import app.payment.card.ReservationResult
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardAlreadyAssociatedToAnotherAccountException
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardRegistrationRequest
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardUnavailableInRestaurantException
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelInsufficientBalanceException
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelInvalidCardDataException
import java.time.ZonedDateTime

internal class RegisterZenvarelCardLambda(
    private val owner: CardRegistrationViewModel,
    private val isUpdate: Boolean
) {

    /**
     * Expiry, number and cvv are read from owner state at call time rather than passed in, so the
     * form must be filled before invoking.
     */
    suspend operator fun invoke(scope: d0_2) {
        var error: Throwable? = null
        try {
            val expiry: ZonedDateTime? = owner.state.value.formState.expiryDate
            // The request runs only when the form is valid, an expiry date is set, and it is not
            // an update made while isRequestPending is false.
            val shouldProceed = isUpdate && !owner.isRequestPending
            if (owner.isFormValid() && !shouldProceed && expiry != null) {
                val guard = !owner.isRegisteredUser && isUpdate
                // A true result from toggleRequestFlag ends the attempt before any tracking or
                // registration call; guard is true only for a guest, that is a not-registered
                // user, making an update.
                if (owner.toggleRequestFlag(guard)) {
                    return
                }
                owner.cardRepository.track(DorneVexCardRegistration(isUpdate))
                val number: String = owner.uiState.value.cardNumber
                val cvv: String = owner.uiState.value.cvv
                owner.registerZenvarelCard(
                    isUpdate,
                    ZenvarelCardRegistrationRequest(number, expiry, cvv, owner.paymentType)
                )
                // The flags are reset here only when registerZenvarelCard returns normally; if it
                // throws, this line is skipped and the reset after the catch runs instead.
                owner.resetRequestFlags()
                // Guests pass true and registered users pass false.
                val reservationResult = owner.fetchGuestPaymentMethod(!owner.isRegisteredUser)
                owner.eventChannel.send(ReservationResult(reservationResult))
                return
            } else {
                return
            }
        } catch (e: Throwable) {
            // Cancellation propagates; every other Throwable is caught here and turned into a condition event below.
            if (e is CancellationException) throw e
            error = e
        }
        // Reached only through the catch, because both branches of the try return, which is why
        // error is always set at this point.
        owner.resetRequestFlags()
        // True only for a guest updating a card. For example, a guest update failing with balance
        // 3.5 and minimum 5.0 yields RegisteredCardInsufficientBalance(type, 3.5, 5.0), while any
        // other case gets InsufficientBalance with the same values.
        val isPreviouslyRegistered = !owner.isRegisteredUser && isUpdate

        val channel = owner.eventChannel
        val error2 = error!! // never null here

        // Any exception type not listed here maps to AnimationBookingDetailsFactory.
        val condition: AbstractCondition = when (error2) {
            is ZenvarelInvalidCardDataException -> DeliveryPartnerDto
            is ZenvarelCardAlreadyAssociatedToAnotherAccountException -> AncvErrorCode
            is ZenvarelCardUnavailableInRestaurantException -> if (isPreviouslyRegistered) {
                RegisteredCardUnavailableInRestaurant(error2.type)
            } else {
                CardUnavailableInRestaurant(error2.type)
            }
            is ZenvarelInsufficientBalanceException -> if (isPreviouslyRegistered) {
                RegisteredCardInsufficientBalance(error2.type, error2.balance, error2.minAmount)
            } else {
                InsufficientBalance(error2.type, error2.balance, error2.minAmount)
            }
            else -> AnimationBookingDetailsFactory
        }
        channel.send(condition)
    }
}
