/*
 * Maps promo operation codes to enum constants by their string value.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class PromoOperationType(val value: String) {

    COCA_GLASS("VERRES_COCA"),

    MONOPOLY("MONOPOLY"),

    DEFAULT("DEFAULT"),

    NONE("NONE");

    companion object {

        /**
         * An unmatched code yields DEFAULT instead of an exception, so "MONOPOLY" gives MONOPOLY
         * and "XYZ" gives DEFAULT.
         */
        fun getValueOf(value: String): PromoOperationType = try {
            values().find { it.value == value } ?: DEFAULT
        } catch (exception: Throwable) {
            DEFAULT
        }
    }
}
