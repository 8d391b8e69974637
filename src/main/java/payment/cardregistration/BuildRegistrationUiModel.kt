/*
 * Builds the registration screen state from the owner view model's current flags and form
 * validity, and pairs a new UI model with the form state the caller passes in. Nothing is cached,
 * so each call reads the owner again.
 */
package payment.cardregistration

import app.payment.card.CardRegistrationFormState
import app.payment.card.CardRegistrationState
import fr.rallelix.mcdplus.ui.payment.card.add.model.PaymentCardRegistrationUiModel

private class BuildRegistrationUiModel(private val owner: CardRegistrationViewModel) {

    suspend operator fun invoke(
        isProcessing: Boolean,
        originalReservation: Boolean,
        formState: CardRegistrationFormState
    ): CardRegistrationState {
        // Both leading arguments come from separate isFormValid() calls.
        val model = PaymentCardRegistrationUiModel(
            owner.isFormValid(),
            owner.isFormValid(),
            isProcessing,
            originalReservation,
            owner.shouldShowGuestOption,
            isRegisteredUser = owner.isRegisteredUser,
            isFromOrder = owner.isFromOrder,
            paymentType = owner.paymentType
        )
        return CardRegistrationState(model, formState)
    }
}
