package app.payment.card

import app.dao.DaoProvider
import fr.rallelix.mcdplus.ui.payment.card.add.model.PaymentCardRegistrationUiModel

// Adapters: what PaymentCardRegistrationViewModel calls under names the built classes give otherwise.

/** Whether a customer is signed in: the session is not a guest's (inferred: DaoProvider tells only guest mode). */
internal fun DaoProvider.isSessionActive(): Boolean = !isGuest()

/**
 * The view model's initial model takes one `flag` (true when a payment is in progress and no customer is signed in),
 * a field the built model does not have: it is the model's guest flag, isUserAGuest (inferred: the "user is not
 * logged in" of the model's documentation; UpdateGuestFlagLambda later sets that field from the session).
 */
internal fun PaymentCardRegistrationUiModel(flag: Boolean) = PaymentCardRegistrationUiModel(isUserAGuest = flag)
