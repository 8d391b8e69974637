/*
 * History is one points-history entry. It parcels its six scalar fields first, then three optional
 * nested objects, each preceded by an int presence flag. Parcel reads are positional, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package fr.rallelix.mcdplus.domain.order.recap.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class History(
    val type: String,
    val source: String,
    val createdAt: String,
    val value: Int = 0,
    val rewardId: Int = -1,
    val quantity: Int = 0,
    val boosters: List<Booster>?,
    val order: Order?,
    val burnProduct: BurnProduct?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(type)
            writeString(source)
            writeString(createdAt)
            writeInt(value)
            writeInt(rewardId)
            writeInt(quantity)
            // Flag 0 means null; flag 1 is followed by the booster count and then each Booster,
            // which lets the reader tell a null list from an empty one.
            if (boosters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(boosters.size)
                boosters.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (order == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Order writes its own fields directly after the flag.
                order.writeToParcel(parcel, flags)
            }
            if (burnProduct == null) {
                writeInt(0)
            } else {
                writeInt(1)
                burnProduct.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            History(
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readInt(),
                readInt(),
                if (readInt() == 0) {
                    null
                } else {
                    // This readInt is the booster count and is read only when the flag was
                    // non-zero.
                    List(readInt()) {
                        Booster.createFromParcel(parcel)
                    }
                },
                if (readInt() == 0) {
                    null
                } else {
                    Order.createFromParcel(parcel)
                },
                if (readInt() == 0) {
                    null
                } else {
                    BurnProduct.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<History?>(size)
    }
}
