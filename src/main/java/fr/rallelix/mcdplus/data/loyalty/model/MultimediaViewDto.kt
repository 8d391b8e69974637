/*
 * Holds a multimedia item decoded from JSON. None of its three string keys has a default, so each
 * must be present.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MultimediaViewDto(
    @SerialName("ref")
    val ref: String,
    @SerialName("label")
    val label: String,
    @SerialName("url")
    val url: String,
)
