/*
 * Holds the card registration screen state as a parcelable pair of UI model and form state, and
 * prints both fields under the shorter label State.
 */
package app.payment.card

import android.os.Parcelable
import app.events3.UiState
import fr.rallelix.mcdplus.ui.payment.card.add.model.PaymentCardRegistrationUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardRegistrationState(
    val paymentCardRegistrationUiModel: PaymentCardRegistrationUiModel,
    val formState: CardRegistrationFormState
) : UiState(), Parcelable {
    override fun toString(): String =
        "State(paymentCardRegistrationUiModel=$paymentCardRegistrationUiModel, formState=$formState)"
}
