/*
 * Serializable sealed base for booster data, with the fields every subtype must supply and nested
 * types for validity windows and product wording.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field selects which subclass is decoded.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class BoosterNetwork {
    /**
     * Subtypes may override this; otherwise it stays null.
     */
    open val eatTypes: List<String>? = null

    abstract val description: String
    abstract val endAt: String
    abstract val id: Int
    abstract val legal: String
    abstract val local: Boolean
    abstract val startAt: String
    abstract val validityPeriod: String
    abstract val value: Int

    @Serializable
    data class ValidityTimeRangeNetwork(
        val dayOfWeek: Int,
        val startAt: String,
        val endAt: String
    )

    /**
     * Both fields default to empty strings, so either may be absent from the JSON.
     */
    @Serializable
    data class WordingProductNetwork(
        val gamme: String = "",
        val label: String = ""
    )
}
