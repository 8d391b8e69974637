/*
 * Defines a parcelable sealed base for bonuses, whose subclasses supply the shared abstract
 * fields. It also nests two parcelable value types, one for product wording and one for
 * per-weekday validity windows. The equals and hashCode written here read only the shared fields.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcelable

import java.time.ZonedDateTime

import kotlinx.parcelize.Parcelize

sealed class Bonus : Parcelable {
    abstract val id: Int
    abstract val description: String
    abstract val local: Boolean
    abstract val value: Int
    abstract val startAt: ZonedDateTime
    abstract val endAt: ZonedDateTime
    abstract val legal: String
    abstract val validityPeriod: String
    /**
     * Null by default; subclasses may override it.
     */
    open val eatTypes: List<String>? = null

    @Parcelize
    data class WordingProduct(
        val gamme: String = "",
        val label: String = "",
    ) : Parcelable

    @Parcelize
    data class ValidityTimeRange(
        val dayOfWeek: Int,
        val startAt: String,
        val endAt: String,
    ) : Parcelable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check is against Bonus rather than the runtime class, so this method treats two
        // different subclasses as equal when all their shared fields match.
        if (other !is Bonus) return false

        if (id != other.id) return false
        if (description != other.description) return false
        if (local != other.local) return false
        if (value != other.value) return false
        if (startAt != other.startAt) return false
        if (endAt != other.endAt) return false
        if (legal != other.legal) return false
        if (validityPeriod != other.validityPeriod) return false
        if (eatTypes != other.eatTypes) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with the multiplier 31, seeded with id. A null eatTypes adds 0, which
        // keeps the result consistent with equals.
        var result = id
        result = 31 * result + description.hashCode()
        result = 31 * result + local.hashCode()
        result = 31 * result + value
        result = 31 * result + startAt.hashCode()
        result = 31 * result + endAt.hashCode()
        result = 31 * result + legal.hashCode()
        result = 31 * result + validityPeriod.hashCode()
        result = 31 * result + (eatTypes?.hashCode() ?: 0)
        return result
    }
}
