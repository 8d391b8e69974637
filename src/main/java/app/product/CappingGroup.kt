/*
 * Holds a capping group as an id with a maximum limit, compared by value and written either to a
 * Parcel or through kotlinx serialization.
 */
package app.product

import android.os.Parcel
import android.os.Parcelable
import app.payment.card.ParcelCreator
import kotlinx.serialization.Serializable

@Serializable
class CappingGroup(
    val id: String,
    val maxLimit: Int
): SerializableParcelableBase(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CappingGroup) return false

        if (id != other.id) return false
        if (maxLimit != other.maxLimit) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, as they do equals, so equal groups always hash alike.
        return 31 * id.hashCode() + maxLimit.hashCode()
    }

    override fun toString(): String {
        return "CappingGroup(id=$id, maxLimit=$maxLimit)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id then maxLimit; whatever reads this parcel has to take them back in that same
     * order.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(id)
        dest.writeInt(maxLimit)
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(5) as Parcelable.Creator<CappingGroup>
    }
}
