/*
 * items holds non-null Bundles; equals compares the array by reference, not its content.
 */
package app.events

import android.os.Bundle
import app.ui2.StringUtils2
import java.util.Currency

data class PaymentInfoAdded(
    val currency: Currency,
    val items: Array<Bundle>,
    val value: Double,
    val shipping: Double,
    val coupon: String
) : StringUtils2()
