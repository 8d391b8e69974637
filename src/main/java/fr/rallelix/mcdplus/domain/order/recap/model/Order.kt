/*
 * Carries an order's id, amount, restaurant id and channel between Android components as a
 * Parcelable. Fields are written by hand and read back through the nested Creator, which is
 * exposed as CREATOR.
 */
package fr.rallelix.mcdplus.domain.order.recap.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Order(
    val orderId: String,
    val amount: Int = 0,
    val restaurantId: Int,
    val channel: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in createFromParcel: swapping the two Int writes would
     * silently swap amount and restaurantId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeInt(amount)
        out.writeInt(restaurantId)
        out.writeString(channel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }

    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // Reads in the same order as writeToParcel. A null string in the parcel makes the !!
            // throw NullPointerException.
            return Order(
                orderId = parcel.readString()!!,
                amount = parcel.readInt(),
                restaurantId = parcel.readInt(),
                channel = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
