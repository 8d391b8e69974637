/*
 * Wraps an ordered list of CappingGroup values; equality and hashing come from the list, so the
 * same groups in a different order are unequal.
 */
package app.product

import android.os.Parcel
import android.os.Parcelable
import app.payment.card.ParcelCreator
import app.di.StringFormatter
import kotlinx.serialization.Serializable

@Serializable
class CumulativeCapping(
    val cappingGroups: List<CappingGroup>
): SerializableParcelableBase(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CumulativeCapping) return false

        if (cappingGroups != other.cappingGroups) return false

        return true
    }

    override fun hashCode(): Int {
        return cappingGroups.hashCode()
    }

    override fun toString(): String {
        return "Cumulative(cappingGroups=$cappingGroups)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Each group is written inline through its own writeToParcel, with no per-element type
        // marker, after the list and parcel are handed to StringFormatter.writeSizeAndIterate; a
        // reader must consume the same layout.
        for (it in StringFormatter.writeSizeAndIterate(cappingGroups, dest)) {
            (it as CappingGroup).writeToParcel(dest, flags)
        }
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(3) as Parcelable.Creator<CumulativeCapping>
    }
}
