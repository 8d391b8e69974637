/*
 * Declares the shared shape of a network booster, whose concrete subtypes must each supply these
 * properties, plus two nested records: a day-of-week time range and a product wording.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class BoosterNetwork {
    @JsonClass(generateAdapter = true)
    data class ValidityTimeRangeNetwork(
        val dayOfWeek: Int,
        val startAt: String,
        val endAt: String
    )

    @JsonClass(generateAdapter = true)
    data class WordingProductNetwork(
        val gamme: String = "",
        val label: String = ""
    )

    abstract val description: String
    abstract val startAt: String
    abstract val endAt: String
    abstract val id: Int
    abstract val legal: String
    abstract val value: Int
    /**
     * This is the only property with a value of its own, so any subtype that does not override it
     * reports null.
     */
    open val eatTypes: List<String>? = null
    abstract val local: Boolean
    abstract val validityPeriod: String
}
