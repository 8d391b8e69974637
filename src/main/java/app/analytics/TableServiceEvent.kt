/*
 * Builds table-service, login-check and payment-error analytics events, each constructor fixing an
 * event name, its parameters and an eventCode. The source event is kept rather than copied, and
 * screenName is a getter over it, so each read returns the source's current value. Scan events tag
 * themselves with the shipping mode name of DalleBex.SAT and label the scan origin from
 * ScanSource, while the payment constructor turns a throwable into an error_type label.
 */
package app.analytics

import app.events.EventCategory
import app.events.ScanSource
import app.payment.checkout.DisconnectedAccount
import app.payment.checkout.EdenredDailyLimitReached
import app.payment.checkout.InsufficientBalance
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.supplementary.SupplementaryPaymentError
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

class TableServiceEvent : AnalyticsEvent {
    private val source: AnalyticsEvent
    val eventCode: Int

    override val screenName get() = source.screenName

    /**
     * Listed codes map to fixed names; any other code, such as 3, 7 or 9 used by the other
     * constructors, yields use_my_points_cta.
     */
    constructor(source: AnalyticsEvent, eventCode: Int) :
        super(
            eventName = when (eventCode) {
                10 -> "command_table_service_selected"
                11 -> "table_service_unvailable_click"
                12 -> "command_following_activate_car"
                6 -> "command_table_service_qrcode_scan_failed"
                8 -> "ticket_restaurant_save"
                1 -> "cancel_command_click"
                2 -> "cancel_command_validation"
                else -> "use_my_points_cta"
            },
            analyticsScreenName = "screen_name"
        ) {
        this.eventCode = eventCode
        this.source = source
    }

    constructor(
        source: AnalyticsEvent,
        deeplinkUrl: String,
        restaurantId: String?,
        scanSource: ScanSource
    ) :
        super(
            eventName = "command_table_service_qrcode_scan_url",
            analyticsScreenName = "screen_name",
            parameters = mapOf(
                "scan_url" to deeplinkUrl,
                "restaurant_id" to (restaurantId ?: ""),
                "shipping_mode" to DalleBex.SAT.shippingModeName(),
                "event_category" to when(scanSource) {
                    // This when has no else, so it must stay exhaustive over ScanSource; a new
                    // value needs a branch here and in the other scan constructor.
                    ScanSource.IN_APP_SCAN -> "in-app scan"
                    ScanSource.DEVICE_SCAN -> "device scan"
                }
            )
        ) {
        this.eventCode = 7
        this.source = source
    }

    constructor(source: AnalyticsEvent, scanType: ScanSource, restaurantName: String, restaurantId: String) :
        super(
            eventName = "command_table_service_qrcode_scan",
            analyticsScreenName = "screen_name",
            parameters = mapOf(
                "event_category" to when(scanType) {
                    ScanSource.IN_APP_SCAN -> "in-app scan"
                    ScanSource.DEVICE_SCAN -> "device scan"
                },
                "restaurant_name" to restaurantName,
                "restaurant_id" to restaurantId,
                "shipping_mode" to DalleBex.SAT.shippingModeName()))
    {
        this.eventCode = 9
        this.source = source
    }

    // eventCode 5 reports a successful login check, any other code an error
    constructor(source: AnalyticsEvent, eventCategory: EventCategory, eventCode: Int) :
            super(
                eventName = "login_check" + if (eventCode == 5) "_success" else "_error",
                analyticsScreenName = "screen_name",
                parameters = mapOf("event_category" to eventCategory.value))
    {
        this.eventCode = eventCode
        this.source = source
    }

    /**
     * Source comes last here, unlike in the other constructors. SupplementaryPaymentError is
     * tested before PaymentException; a PaymentException's paymentErrorType picks unauthorized,
     * invalid_amount or limit_exceeded, and anything else, including other throwables, reports
     * an_error_has_occured.
     */
    constructor(paymentInstrument: String, throwable: Throwable, source: AnalyticsEvent) :
        super(
            eventName = "payment_method_error",
            analyticsScreenName = "screen_name",
            parameters = mapOf(
                "error_type" to when {
                    throwable is SupplementaryPaymentError -> "second_payment_method_error"
                    throwable is PaymentException -> when ((throwable).paymentErrorType) {
                            is DisconnectedAccount -> "unauthorized"
                            is InsufficientBalance -> "invalid_amount"
                            is EdenredDailyLimitReached -> "limit_exceeded"
                            else -> "an_error_has_occured"
                        }
                    else -> "an_error_has_occured"
                },
                "payment_method" to paymentInstrument))
    {
        this.eventCode = 3
        this.source = source
    }
}
