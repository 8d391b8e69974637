/*
 * Serializable holder for a fax number, which may be null.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class Fax(val number: String?)
