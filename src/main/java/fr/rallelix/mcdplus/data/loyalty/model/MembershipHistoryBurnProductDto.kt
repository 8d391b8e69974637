/*
 * Maps a serialized membership-history burn-product entry onto a Kotlin object, reading each
 * property from the key named in its SerialName.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, and only children accepts null, which stays distinct from an
 * empty list.
 */
@Serializable
data class MembershipHistoryBurnProductDto(
    @SerialName("label")
    val label: String,
    @SerialName("pmix")
    val pmix: String,
    @SerialName("img")
    val img: String,
    @SerialName("type")
    val type: String,
    @SerialName("delivery")
    val delivery: Boolean,
    @SerialName("children")
    val children: List<String>?
)
