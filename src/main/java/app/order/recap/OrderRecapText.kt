/*
 * Builds the user-facing texts of an order recap from Android string resources: pickup status,
 * delivery status, delivery time window or countdown, ETA title, payment warnings, and canceled or
 * expired summaries. Most builders are companion functions that take a Context.
 * deliveryStatusText, etaTitle and deliveryTimeText resolve strings through getResourceString
 * instead. The instance holds the repository, used only to build order code URLs, and the short
 * time formatter that deliveryTimeText reads. Because deliveryTimeText is an OrderRecapText
 * extension declared in the companion, callers need an instance as receiver.
 */
package app.order.recap

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.coroutine.RepositoryHolder
import app.fetch2.getResourceString
import app.ui3.getDalleBexName
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.CancellationReasonKey
import fr.rallelix.mcdplus.domain.order.model.DeliveryInfo
import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderPreparationStatus
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

class OrderRecapText(private val repository: RepositoryHolder) {
    /**
     * Localized short time pattern in the default locale at construction, reused by
     * deliveryTimeText for both deadline bounds.
     */
    private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /**
     * Returns the data source's result unchanged, so a null there reaches the caller as null.
     */
    fun resolveOrder(orderNumber: String, userRef: String): String? {
        // The holder's data source (app.order4.OrderRemoteDataSource in the app) builds the URL.
        return repository.dataSource.buildOrderCodeUrl(orderNumber, userRef)
    }

    /** The delivery status's text as the orders history's rows call it, on the instance (the companion's). */
    fun deliveryStatusText(deliveryStatus: DeliveryStatus?): String = Companion.deliveryStatusText(deliveryStatus)

    companion object {
        // Mutates the caller's builder, appending both messages joined by one space with no
        // trailing separator.
        fun appendPaymentWarnings(context: Context, sb: StringBuilder) {
            sb.append("${context.getString(R.string.order_recap_not_been_debited)} ${context.getString(R.string.order_recap_payment_auth_will_expire)}")
        }

        // Picks the message by service mode first, then by preparation status, and returns it with
        // no spans attached.
        fun pickupStatusText(context: Context, dalleBex: DalleBex, pod: Pod?, status: OrderPreparationStatus?): SpannedString {
            val orderStatusText = SpannableStringBuilder()
            // The pod's own label wins; without a pod, click and collect uses its eat-type label
            // and every other mode uses the default label.
            val collectLabel = pod?.collectLabel ?: context.getString(
                if (dalleBex == DalleBex.CLICK_AND_COLLECT) R.string.eat_type_click_and_collect else R.string.collect_label_default
            )

            // Only these three modes get status-aware text; any other mode always gets the
            // not-prepared message, even when the order is ready.
            val statusText = when (dalleBex) {
                DalleBex.CLICK_AND_COLLECT, DalleBex.EAT_IN, DalleBex.SAT -> {
                    // A null status is treated as paid but not yet in preparation.
                    if (status == null) {
                        // Parking and table service pods use a dedicated message without the collect label
                        if (pod != null && (pod.isClickAndReadyParking || pod.isSAT)) {
                            context.getString(
                                if (pod.isSAT) R.string.order_paid_and_not_prepared_sat else R.string.team_member_will_bring_your_order
                            )
                        } else {
                            context.getString(R.string.order_paid_and_not_prepared, collectLabel)
                        }
                    } else when (status) {
                        OrderPreparationStatus.PREPARATION -> context.getString(R.string.order_paid_and_preparation_in_progress)
                        OrderPreparationStatus.READY -> {
                            // Parking and table service pods share one ready message that has no
                            // collect label, unlike the generic ready message.
                            if (pod != null && (pod.isClickAndReadyParking || pod.isSAT)) {
                                context.getString(R.string.order_paid_and_ready_sat_and_parking)
                            } else {
                                context.getString(R.string.order_paid_and_ready, collectLabel)
                            }
                        }
                    }
                }
                else -> context.getString(R.string.order_paid_and_not_prepared, collectLabel)
            }
            orderStatusText.append(statusText)

            return SpannedString(orderStatusText)
        }

        fun deliveryStatusText(deliveryStatus: DeliveryStatus?): String {
            // A null status reads as pending, and any status not listed maps to no resource.
            val deliveryStatusText = when (deliveryStatus) {
                DeliveryStatus.PICKING -> R.string.delivery_status_picking
                DeliveryStatus.PENDING, null -> R.string.delivery_status_pending
                DeliveryStatus.DELIVERING -> R.string.delivery_status_delivering
                DeliveryStatus.ALMOST_DELIVERING -> R.string.delivery_status_almost_delivering
                DeliveryStatus.DELIVERED -> R.string.delivery_status_delivered_subtitle
                else -> null
            }
            // An unmapped status therefore yields an empty string rather than failing.
            return deliveryStatusText?.getResourceString().orEmpty()
        }

        fun OrderRecapText.deliveryTimeText(info: DeliveryInfo?, order: Order): String {
            // Falls back from validation date to ordered date, then to the current time if both
            // are missing.
            val validatedDate = order.validationDate ?: order.orderedDate ?: ZonedDateTime.now()
            val deliveryStartTime = validatedDate.toLocalTime()
            val now = ZonedDateTime.now()

            // A known ETA takes precedence over the estimate window. An ETA 30 seconds ahead gives
            // 0 minutes and an ETA in the past gives a negative count; both are shown as 1.
            info?.etaToDestination?.let { etaDate ->
                val durationUntilETA = Duration.between(now, etaDate).toMinutes()
                return getResourceString(R.string.delivery_time, durationUntilETA.takeIf { it > 0 } ?: 1L)
            }

            // Missing estimates default to 20 and 30 minutes.
            val minDuration = info?.estimatedDurationInMinutes?.toLong() ?: 20
            val maxDuration = info?.estimatedDurationWithTrafficInMinutes?.toLong() ?: 30
            // Bounds are reordered if inverted, so estimates of 35 and 25 give min 25 and max 35.
            val (min, max) = minOf(minDuration, maxDuration) to maxOf(minDuration, maxDuration)

            // LocalTime arithmetic wraps past midnight, and the colon swap turns a formatted 12:20
            // into 12h20.
            val deliveryDeadlineMin = deliveryStartTime.plusMinutes(min).format(timeFormatter).replace(":", "h")
            val deliveryDeadlineMax = deliveryStartTime.plusMinutes(max).format(timeFormatter).replace(":", "h")

            return getResourceString(R.string.delivery_time_min_max, deliveryDeadlineMin, deliveryDeadlineMax)
        }

        // Uses the same condition as deliveryTimeText's countdown branch, so the title matches
        // whichever text form is shown.
        fun etaTitle(info: DeliveryInfo?): String {
            return if (info?.etaToDestination != null) {
                R.string.delivery_ETA_title_left
            } else {
                R.string.delivery_ETA_title_hour
            }.getResourceString()
        }

        fun canceledRecapText(context: Context, order: Order, restaurant: Restaurant): String {
            val orderNumber: String? = order.orderNumber
            val orderd: ZonedDateTime? = order.orderedDate
            // Formats the date in the French locale whatever the device locale is, and yields an
            // empty string when there is no ordered date.
            val orderDate: String = orderd?.let {
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.FRANCE).format(it)
            }.orEmpty()
            val restaurantName: String = restaurant.name
            val severalTeams: String = order.dalleBex.getDalleBexName(context)
            val cancellationReasonKey: CancellationReasonKey? = order.deliveryInfo?.cancellationReason?.reasonKey
            // Comparing with true turns a missing delivery info, reason or key into the generic
            // canceled message.
            val isCustomerReason: Boolean = cancellationReasonKey?.isCustomerReason() == true
            val canceledRecapText: Int = if (isCustomerReason) {
                R.string.order_recap_not_delivered_message
            } else {
                R.string.order_recap_canceled_message
            }

            // Format arguments go in the order number, date, restaurant name, mode name, which
            // both message resources must follow.
            return context.getString(
                canceledRecapText,
                orderNumber, orderDate, restaurantName, severalTeams
            )
        }

        // Uses the same four arguments in the same order as canceledRecapText, with a single
        // expired message and no reason check.
        fun expiredRecapText(context: Context, order: Order, restaurant: Restaurant): String {
            val orderNumber: String? = order.orderNumber
            val orderd: ZonedDateTime? = order.orderedDate
            val orderDate: String = orderd?.let {
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.FRANCE).format(it)
            }.orEmpty()
            val restaurantName: String = restaurant.name
            val severalTeams: String = order.dalleBex.getDalleBexName(context)
            return context.getString(
                R.string.order_recap_expired_message,
                orderNumber, orderDate, restaurantName, severalTeams
            )
        }
    }
}
