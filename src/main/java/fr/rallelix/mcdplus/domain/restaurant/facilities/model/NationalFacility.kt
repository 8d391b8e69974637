/*
 * Models one facility entry with a reference code, a label, a mutable checked flag and a fixed
 * enabled flag, and makes it Parcelable by hand. writeToParcel writes the four fields in a fixed
 * order, and CREATOR reads them back in that same order, so both sides must change together.
 */
package fr.rallelix.mcdplus.domain.restaurant.facilities.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NationalFacility(
    val ref: String,
    val label: String,
    var checked: Boolean,
    val enabled: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ref)
        parcel.writeString(label)
        // Booleans are written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NationalFacility> {
            override fun createFromParcel(parcel: Parcel): NationalFacility {
                return NationalFacility(
                    ref = parcel.readString()!!,
                    label = parcel.readString()!!,
                    checked = parcel.readInt() != 0,
                    enabled = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NationalFacility?> {
                return arrayOfNulls(size)
            }
        }
    }
}
