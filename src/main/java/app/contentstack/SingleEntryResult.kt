/*
 * Pairs one query's Entry with its response type and gives value equality over both fields. Two
 * results are equal only when their entries and response types both match.
 */
package app.contentstack

import com.contentstack.sdk.Entry
import com.contentstack.sdk.ResponseType
import fr.rallelix.mcdplus.contentstack.ContentStackResult

class SingleEntryResult(
    override val responseType: ResponseType?,
    val entry: Entry?,
) : ContentStackResult(
    responseType = responseType,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleEntryResult) return false

        if (entry != other.entry) return false
        if (responseType != other.responseType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds both fields with the 31 multiplier, a null counting as 0, so equal results hash
        // alike. A result with null entry and null type hashes to 0.
        var result = entry?.hashCode() ?: 0
        result = 31 * result + (responseType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SingleResult(entry=$entry, responseType=$responseType)"
    }
}
