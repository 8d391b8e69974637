/*
 * Holds a serializable, parcelable sealed product model and an extension that flattens its
 * external tags into one string. Equality and hashing use only label, id and image.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcelable
import app.product.ExternalTag
import kotlinx.serialization.Serializable
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import java.time.ZonedDateTime

const val DELIMITER_EXTERNAL_TAG = ";"

fun Product.externalTagsToString(): String? {
    // An empty tag list gives null, not an empty string. Tags named A and B give "a;b".
    if (this.externalTags.isEmpty()) return null

    return this.externalTags.joinToString(DELIMITER_EXTERNAL_TAG) {
        it.name.lowercase()
    }
}

@Serializable
sealed class Product : Parcelable {

    abstract val id: String
    abstract val label: String
    abstract val img: String?
    abstract val delivery: Boolean?
    abstract val available: Boolean
    abstract val externalTags: List<ExternalTag>
    abstract val workingHoursRefs: List<String>?
    abstract val nextAvailabilityDate: ZonedDateTime?
    abstract val unavailabilityReasons: ErrorProductAvailabilityStatus?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false

        // Only label, id and img are compared. Products of different subclasses, or differing only
        // in availability, delivery or tags, count as equal.
        if (label != other.label) return false
        if (id != other.id) return false
        if (img != other.img) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal products get equal hashes. A
        // null img contributes 0.
        var result = label.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (img?.hashCode() ?: 0)
        return result
    }
}
