package app.base

import app.payment.card.CardRequest
import fr.rallelix.mcdplus.domain.order.OrderCheckException
import fr.rallelix.mcdplus.domain.order.model.OrderValidityError
import fr.rallelix.mcdplus.domain.order.payment.SatInjectionException

object OrderFailureMapper {

    /**
     * Anything other than an order check or SAT injection failure maps to UnknownOrderError.
     */
    fun mapFailure(failure: Throwable): CardRequest =
        when (failure) {
            is OrderCheckException -> {
                when {
                    // Checked in this order, so a fraud lock wins when several errors are reported
                    // together.
                    OrderValidityError.ERROR_LOCK_FRAUD in failure.errors ->
                        FraudLockError

                    OrderValidityError.ORDER_VEHICLE_DETAILS_CONTAINS_PROHIBITED_WORD in failure.errors ->
                        ProhibitedVehicleDetailsError

                    OrderValidityError.PRODUCT_NOT_PURCHASABLE in failure.errors ->
                        BackToCart(failure.notPurchasableProducts)

                    else ->
                        UnknownOrderError
                }
            }

            is SatInjectionException ->
                SatInjectionError

            else -> UnknownOrderError
        }
}
