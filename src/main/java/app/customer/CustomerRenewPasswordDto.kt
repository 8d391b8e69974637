/*
 * Serializable payload naming the renew-password email template for one customer.
 */
package app.customer

import kotlinx.serialization.Serializable

@Serializable
data class CustomerRenewPasswordDto (
    val emailTemplateRef:String ="RENEW_PASSWORD",
    val customerRef:String,
    val customerEmail:String,
    )
