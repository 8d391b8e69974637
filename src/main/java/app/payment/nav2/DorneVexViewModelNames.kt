package app.payment.nav2

import app.quanofen.AncvChecker
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

// DorneVexViewModel's events, written from what it sends (none exists in this package): the account linked but its
// balance unreadable, the balance too low for the order, the account not linked (the provider refused the code or
// its token was not verified), and the account linked (with the guest's payment method step, when there is one).
// mealvoucheraccountui.DorneVexAccountScreen turns them into the login fragment's callbacks.

object UnauthenticatedAccount

object ActionInfo

object AncvErrorCode

data class CoordinatesDto(val guestPaymentMethod: Any?)

/** Adapter: the view model keeps the linked account as the order's instrument with `check` (AncvChecker.checkCard). */
internal fun AncvChecker.check(card: PaymentInstrument, isSupplementary: Boolean) = checkCard(card, isSupplementary)
