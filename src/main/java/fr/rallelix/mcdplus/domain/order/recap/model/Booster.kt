/*
 * Booster is a parcelable pair of a description and an int value (default 0), written to a Parcel
 * as a string then an int.
 */
package fr.rallelix.mcdplus.domain.order.recap.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Booster(
    val description: String,
    val value: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(description)
            writeInt(value)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Booster> {
        /**
         * Fields are read back in the order writeToParcel wrote them, so the two methods must
         * change together.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Booster(
                readString()!!,
                readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Booster?>(size)
    }
}
