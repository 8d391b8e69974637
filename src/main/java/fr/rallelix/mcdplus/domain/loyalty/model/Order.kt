/*
 * Passes one order through Android Parcels. writeToParcel writes orderId, amount, createdAt and
 * restaurantId in that order, and the companion CREATOR reads them back in the same order.
 * createdAt travels through Java serialization.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime

@Keep
data class Order(
    val orderId: String,
    val amount: Int,
    val createdAt: ZonedDateTime,
    val restaurantId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeInt(amount)
        parcel.writeSerializable(createdAt)
        parcel.writeString(restaurantId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static field it looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // The readString()!! calls and the non-null ZonedDateTime cast throw if a null value
            // is read.
            return Order(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
