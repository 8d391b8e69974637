/*
 * Holds a single customerEmail string, mapped to the JSON key customerEmail.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMailDto(
    val customerEmail: String
)
