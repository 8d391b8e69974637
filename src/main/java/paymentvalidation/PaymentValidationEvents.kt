package paymentvalidation

import app.base.BaseUiEvent
import app.base.PaymentErrorResources.getMessageResId
import app.base.PaymentErrorResources.getTitleResId
import fr.rallelix.mcdplus.domain.payment.PaymentErrorType

// Written from PaymentValidationFragment, the one reader (no file sends them yet): the validation's two events that
// carry nothing, and the payment error's title and message as the fragment calls them (app.base.PaymentErrorResources'
// members under this package).

/** The order could not be injected into the restaurant (the fragment goes home and tells so). */
object InjectionError : BaseUiEvent()

/** The customer's session ended while paying (the fragment shows extensions.messageResId of it and closes). */
object SessionExpiredError : BaseUiEvent()

fun getTitleResId(type: PaymentErrorType, defaultResId: Int): Int = type.getTitleResId(defaultResId)

fun getMessageResId(type: PaymentErrorType, defaultResId: Int): Int = type.getMessageResId(defaultResId)
