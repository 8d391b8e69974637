/*
 * Serializable phone number that may be null; toString labels it Tel.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class TelDto(
    val number: String?,
) {
    override fun toString(): String = "Tel(number=$number)"
}
