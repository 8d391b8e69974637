/*
 * Body for customer creation: ageAgreemented, email and firstName are required, the JSON key name
 * maps to lastName, and the last five fields have defaults.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CustomerCreateDto(
        val ageAgreemented: Boolean,
        val email: String,
        val emailNewsletter: Boolean?,
        val smsNewsletter: Boolean?,
        val favoriteRestaurantsRef: List<String>?,
        val firstName: String,
        @Json(name = "name") val lastName: String? = "",
        val ref: String? = null,
        val password: String? = null,
        val newPassword: String? = null,
        val externalRef: String? = null
)
