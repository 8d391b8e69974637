/*
 * Sealed parcelable base for bonuses whose subclasses supply the abstract fields. Equality and
 * hashing are defined here over these shared fields only, so unless a subclass redefines them its
 * extra properties are ignored and two different subclasses can compare equal. Nested types
 * describe a weekly time window and a product wording.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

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
     * Null unless a subclass overrides it; null and an empty list compare unequal.
     */
    open val eatTypes: List<String>? = null

    // Bonuses are equal when all their common fields match, whatever their concrete type.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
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

    /**
     * Mixes exactly the fields equals compares, multiplying by 31 at each step, so equal bonuses
     * hash alike; a null eatTypes adds 0.
     */
    override fun hashCode(): Int {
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

    /**
     * Times stay plain strings and dayOfWeek a raw Int; nothing here checks their format or range.
     */
    @Parcelize
    data class ValidityTimeRange(
        val dayOfWeek: Int,
        val startAt: String,
        val endAt: String,
    ) : Parcelable

    @Parcelize
    data class WordingProduct(
        val gamme: String = "",
        val label: String = "",
    ) : Parcelable
}
