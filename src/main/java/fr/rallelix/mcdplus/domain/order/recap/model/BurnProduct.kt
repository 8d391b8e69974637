/*
 * BurnProduct is a parcelable record of six fields: writeToParcel writes them in declaration
 * order, and createFromParcel reads them back in that same order.
 */
package fr.rallelix.mcdplus.domain.order.recap.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BurnProduct(
    val pmix: String,
    val label: String,
    val img: String,
    val type: String,
    val delivery: Boolean,
    val children: List<String>?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(pmix)
            writeString(label)
            writeString(img)
            writeString(type)
            // delivery is sent as 1 or 0, and createFromParcel treats any non-zero int as true.
            writeInt(if (delivery) 1 else 0)
            // A null children list is written as a marker that createStringArrayList turns back
            // into null, so null survives the round trip.
            writeStringList(children)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BurnProduct> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            BurnProduct(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt() != 0,
                createStringArrayList()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BurnProduct?>(size)
    }
}
