/*
 * Nineteen fields; only currency, items, value, tax, serviceMode, isFirstOrder and paymentName are
 * non-null.
 */
package app.events

import android.os.Bundle
import app.ui2.StringUtils2
import java.util.Currency

/**
 * items is an Array, so generated equals and hashCode use its identity, not its Bundles.
 */
data class PurchaseCompleted(
    val transactionId: String?,
    val currency: Currency,
    val items: Array<Bundle>,
    val value: Double,
    val tax: Double,
    val shipping: Double?,
    val coupon: String?,
    val discount: Double?,
    val paymentType: String?,
    val serviceMode: String,
    val storeId: String?,
    val storeName: String?,
    val affiliation: String?,
    val orderType: String?,
    val cartId: String?,
    val deliveryMode: String?,
    val isFirstOrder: Boolean,
    val paymentName: String,
    val promoCode: String?
) : StringUtils2()
