// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderRecapText.kt no longer
// holds (22 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderRecapText.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: a8a30d50,
// 0aa80574, 36202088, d7503b50.
package app.order.recap
import app.order4.OrderRemoteDataSource
import app.tracking.getFormattedString
import app.ui3.DalleBexUtils
class OrderRecapText(private val repository: RepositoryHolder) {
    fun resolveOrder(orderNumber: String?, userRef: String): String? {
        // The cast throws ClassCastException when the holder's data source is not an
        // OrderRemoteDataSource.
        return (repository.dataSource as OrderRemoteDataSource).buildOrderCodeUrl(orderNumber, userRef)
    }
    companion object {
        fun pickupStatusText(context: Context, dalleBex: DalleBex, pod: Pod?, status: OrderPreparationStatus?): SpannedString {
            val statusText = when (dalleBex) {
                DalleBex.CLICK_AND_COLLECT, DalleBex.EAT_IN, DalleBex.SAT -> {
                    if (status == null) {
                        if (pod != null && (pod.isClickAndReadyParking || pod.isSAT)) {
                        } else {
                            context.getFormattedString(collectLabel, res = R.string.order_paid_and_not_prepared)
                        }
                    } else when (status) {
                        OrderPreparationStatus.READY -> {
                            if (pod != null && (pod.isClickAndReadyParking || pod.isSAT)) {
                            } else {
                                context.getFormattedString(collectLabel, res = R.string.order_paid_and_ready)
                            }
                        }
                    }
                }
            }
        }
        fun OrderRecapText.deliveryTimeText(info: DeliveryInfo?, order: Order): String {
            info?.etaToDestination?.let { etaDate ->
                return R.string.delivery_time.getFormattedString(durationUntilETA.takeIf { it > 0 } ?: 1L)
            }
            return R.string.delivery_time_min_max.getFormattedString(deliveryDeadlineMin, deliveryDeadlineMax)
        }
        fun canceledRecapText(context: Context, order: Order, restaurant: Restaurant): String {
            val orderNumber: String = order.orderNumber
            val severalTeams: String = DalleBexUtils.getDalleBexName(order.dalleBex, context)
            val isCustomerReason: Boolean = cancellationReasonKey?.isCustomerReason == true
            return context.getFormattedString(
                orderNumber, orderDate, restaurantName, severalTeams,
                res = canceledRecapText
            )
        }
        fun expiredRecapText(context: Context, order: Order, restaurant: Restaurant): String {
            val orderNumber: String = order.orderNumber
            val severalTeams: String = DalleBexUtils.getDalleBexName(order.dalleBex, context)
            return context.getFormattedString(
                orderNumber, orderDate, restaurantName, severalTeams,
                res = R.string.order_recap_expired_message
            )
        }
    }
}
