/*
 * Submits the card form held in the view model's current state. It stops unless that state is a
 * CardRegistrationState, submission is allowed and an expiry is set, and then builds a Card from
 * the form and the UI model's brands. Signed-in users coming from submit go through payWithCard,
 * with isRegistering toggled around the call and the result routed to handlePaymentResult. All
 * other callers may save the card, then dispatch CardSubmitEvent and send
 * AnimationBookingDetailsLayout with the computeGuest value.
 */
package app.payment.card

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.events.CardFormEvent
import app.events.CardSubmitEvent
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

class SubmitCardLambda(
    private val viewModel: PaymentCardRegistrationViewModel,
    private val fromSubmit: Boolean
) {
    suspend
    operator fun invoke() {
        // Any other state type makes the whole call a no-op.
        val cardRegistrationState = viewModel.stateHolder.state as? CardRegistrationState
            ?: return
        val cardRegistrationFormState = cardRegistrationState.formState
        val paymentCardRegistrationUiModel = cardRegistrationState.paymentCardRegistrationUiModel
        val isGuest = paymentCardRegistrationUiModel.isUserAGuest
        val expiry = cardRegistrationFormState.expiryDate
        // canRegister only gates calls made with fromSubmit true; for example, canSubmit true and
        // canRegister false still proceeds when fromSubmit is false, but stops here when it is
        // true.
        val shouldBlockRegistration = fromSubmit && paymentCardRegistrationUiModel.canRegister.not()
        val canProceed = paymentCardRegistrationUiModel.canSubmit && shouldBlockRegistration.not() && expiry != null

        if (!canProceed) return

        val card = Card(
            number = cardRegistrationFormState.cardNumber,
            name = cardRegistrationFormState.name,
            cardType = cardRegistrationFormState.cardType,
            expiry = expiry,
            cvv = cardRegistrationFormState.cvv,
            paymentMeanCoBadgingBrands = paymentCardRegistrationUiModel.cardBrands,
            useBrandDefault = true
        )

        // Signed-in users submitting the form register the card before continuing
        if (!isGuest && fromSubmit) {
            // isRegistering is true only while payWithCard runs; the reset copies the model and
            // form captured before the call rather than re-reading state.
            viewModel.setState(
                CardRegistrationState(
                    paymentCardRegistrationUiModel = paymentCardRegistrationUiModel.copy(isRegistering = true),
                    formState = cardRegistrationFormState
                )
            )
            viewModel.cardRepository.dispatch(CardFormEvent)
            val result = viewModel.paymentService.payWithCard(card)
            viewModel.setState(
                CardRegistrationState(
                    paymentCardRegistrationUiModel = paymentCardRegistrationUiModel.copy(isRegistering = false),
                    formState = cardRegistrationFormState
                )
            )
            handlePaymentResult(result)
        } else {
            // The card is saved here only while a payment is in progress or for a guest, and
            // always before the submit event is dispatched.
            if (viewModel.isPaymentInProgress || isGuest) {
                viewModel.cardValidator.saveCard(card, viewModel.isSupplementary)
            }

            viewModel.cardRepository.dispatch(CardSubmitEvent)
            val paymentMethod = viewModel.computeGuest(isGuest)
            viewModel.sendEvent(AnimationBookingDetailsLayout(paymentMethod))
        }
    }

    private suspend
    fun handlePaymentResult(result: Result2<*>) {
        // When a result matches both failure branches, the earlier GenericFailure branch wins and
        // only sends ActionInfo.
        when (result) {
            is GenericFailure -> {
                viewModel.sendEvent(ActionInfo)
                return
            }
            is Failure<*> -> {
                // Any other failure rethrows its error to the caller of invoke, so no event is
                // sent.
                throw result.error
            }

            is Success<*> -> {
                // The success value is cast to PaymentInstrument.Active and saved only during a
                // payment in progress; the event carries null instead of a computeGuest value.
                if (viewModel.isPaymentInProgress) {
                    viewModel.cardValidator.saveCard(
                        result.value as PaymentInstrument.Active,
                        isSupplementary = viewModel.isSupplementary
                    )
                }

                viewModel.sendEvent(AnimationBookingDetailsLayout(null))
            }
        }
    }
}
