package app.coroutines3

import app.loyalty.game.AbstractEventHandler
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

/**
 * This action is used to navigate to the payment choice screen.
 */
data class NavigateToPaymentChoiceUpdate(
    val paymentInstrument: PaymentInstrument.Active?,
    val isSupplementary: Boolean
) : AbstractEventHandler()
