/*
 * An index with an optional string value; the schedule mapper splits a matching value into hours.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class Metanum(val index: Int, val value: String? = null)
