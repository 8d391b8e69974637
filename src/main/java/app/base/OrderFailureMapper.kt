/*
 * Turns an order failure into a card request: a SatInjectionException becomes SatInjectionError,
 * and any other throwable becomes UnknownOrderError.
 */
package app.base

import app.payment.card.CardRequest
import fr.rallelix.mcdplus.domain.order.model.OrderValidityError
import fr.rallelix.mcdplus.domain.order.payment.SatInjectionException

object OrderFailureMapper {

    fun mapFailure(failure: Throwable): CardRequest =
        when (failure) {
            is SatInjectionException ->
                SatInjectionError

            else -> UnknownOrderError
        }
}
