/*
 * Request body whose template reference defaults to RENEW_PASSWORD, while the customer reference
 * and email must be given.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerRenewPasswordDto(
        val emailTemplateRef: String = "RENEW_PASSWORD",
        val customerRef: String,
        val customerEmail: String
)
