/*
 * Serializable request body carrying only the email address of a customer.
 */
package app.customer

import kotlinx.serialization.Serializable

@Serializable
data class SendMailDto(
    val customerEmail:String
)
