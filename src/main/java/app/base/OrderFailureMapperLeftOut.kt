// Left out of the build (build/left-out.txt): the first commit's lines that OrderFailureMapper.kt no longer holds
// (1 line, and the order check's branch), moved here unchanged, in the declarations they stood in. Why: lines of OrderFailureMapper.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6cd55b0.
package app.base
import fr.rallelix.mcdplus.domain.order.OrderCheckException
internal object OrderFailureMapper {
    // The order check's branch of mapFailure: OrderCheckException is left out (its ProductSlotError and
    // NotPurchasableProduct exist nowhere; another version of the order check).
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

        }
}
