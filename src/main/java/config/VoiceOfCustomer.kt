/*
 * Serializable wrapper around a list of Survey entries, empty when the field is absent.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class VoiceOfCustomer(val surveys: List<Survey> = emptyList())
