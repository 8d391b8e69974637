package fr.rallelix.mcdplus.data.dto.delivery

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import fr.rallelix.mcdplus.domain.order.model.CancellationReason
import fr.rallelix.mcdplus.domain.order.model.CancellationReasonKey

@Keep
@Serializable
data class CancellationReasonDto(
    val reasonKey: String?,
    val description: String?
) {
    /**
     * Never fails on an unknown code, because an unmatched or null key becomes OTHER. A null
     * description stays null in the result.
     */
    fun toDomain(): CancellationReason =
        CancellationReason(
            reasonKey = this.toCancellationReasonKey(),
            description = this.description
        )

    /**
     * Lowercasing first means "MERCHANT_CLOSED" and "merchant_closed" both yield
     * RESTAURANT_CLOSED. A null reasonKey stays null through the safe call, matches no branch and
     * goes to else. Near-duplicate codes share a key: cant_find_parking and cannot_find_parking
     * both give NO_SECURE_LOCATION_TO_DROP_OFF, and customer_id_check_failed joins
     * rush.recipient_age as RUSH_RECIPIENT_AGE. Dotted and hyphenated codes such as
     * rush.recipient_id or end-customer_unreachable must match exactly. No trimming is done, so a
     * code with surrounding spaces maps to OTHER.
     */
    private fun toCancellationReasonKey(): CancellationReasonKey =
        when (this.reasonKey?.lowercase()) {
            "item_lost" -> CancellationReasonKey.COURIER_ISSUE
            "force_return_by_support" -> CancellationReasonKey.COURIER_ISSUE
            "cant_find_parking" -> CancellationReasonKey.NO_SECURE_LOCATION_TO_DROP_OFF
            "customer_unavailable" -> CancellationReasonKey.CUSTOMER_UNREACHABLE
            "barcode_pickup_all_items_unavailable" -> CancellationReasonKey.COURIER_ISSUE
            "cancelled_by_merchant_api" -> CancellationReasonKey.PACKAGE_NOT_READY
            "cannot_access_customer_location" -> CancellationReasonKey.CANNOT_ACCESS_CUSTOMER_LOCATION
            "unfulfilled" -> CancellationReasonKey.NO_SUPPLY
            "no_secure_location_to_dropoff" -> CancellationReasonKey.NO_SECURE_LOCATION_TO_DROP_OFF
            "cannot_find_customer_address" -> CancellationReasonKey.ADDRESS_ERROR
            "uber_cancel" -> CancellationReasonKey.COURIER_ISSUE
            "unable_to_find_pickup" -> CancellationReasonKey.COURIER_ISSUE
            "unknown_cancel" -> CancellationReasonKey.TECHNICAL_ISSUE
            "merchant_closed" -> CancellationReasonKey.RESTAURANT_CLOSED
            "pin_match_issue" -> CancellationReasonKey.PIN_MATCH_ISSUE
            "other_dropoff" -> CancellationReasonKey.COURIER_ISSUE
            "cannot_find_parking" -> CancellationReasonKey.NO_SECURE_LOCATION_TO_DROP_OFF
            "merchant_refused" -> CancellationReasonKey.COURIER_ISSUE
            "oversized_item" -> CancellationReasonKey.COURIER_ISSUE
            "excessive_wait_time" -> CancellationReasonKey.PACKAGE_NOT_READY
            "customer_rejected_order" -> CancellationReasonKey.CUSTOMER_REJECTED_ORDER
            "address_error" -> CancellationReasonKey.ADDRESS_ERROR
            "rush.recipient_intoxicated" -> CancellationReasonKey.RUSH_RECIPIENT_INTOXICATED
            "rush.recipient_age" -> CancellationReasonKey.RUSH_RECIPIENT_AGE
            "school_delivery_cancel" -> CancellationReasonKey.SCHOOL_DELIVERY_CANCEL
            "item_damaged" -> CancellationReasonKey.COURIER_ISSUE
            "other" -> CancellationReasonKey.COURIER_ISSUE
            "technical_issue" -> CancellationReasonKey.TECHNICAL_ISSUE
            "pickup_fraud_cancel" -> CancellationReasonKey.COURIER_ISSUE
            "package_not_ready" -> CancellationReasonKey.PACKAGE_NOT_READY
            "no_supply" -> CancellationReasonKey.NO_SUPPLY
            "other_pickup" -> CancellationReasonKey.COURIER_ISSUE
            "too_far_away" -> CancellationReasonKey.TOO_FAR_AWAY
            "customer_id_check_failed" -> CancellationReasonKey.RUSH_RECIPIENT_AGE
            "other_return" -> CancellationReasonKey.COURIER_ISSUE
            "customer_cancel" -> CancellationReasonKey.COURIER_ISSUE
            "rush.recipient_id" -> CancellationReasonKey.RUSH_RECIPIENT_AGE
            "cant_confirm_pin" -> CancellationReasonKey.PIN_MATCH_ISSUE
            "order_picked_up" -> CancellationReasonKey.COURIER_ISSUE
            "courier_issue" -> CancellationReasonKey.COURIER_ISSUE
            "cancelled_by_merchant" -> CancellationReasonKey.PACKAGE_NOT_READY
            "end-customer_unreachable" -> CancellationReasonKey.CUSTOMER_UNREACHABLE
            "unable_to_find_recipient" -> CancellationReasonKey.ADDRESS_ERROR
            else -> CancellationReasonKey.OTHER
        }
}
