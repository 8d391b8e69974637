/*
 * Flattens a reward consumption record (its creation time, an optional product and an optional
 * order) into an Android Parcel, and rebuilds it by reading the fields in the same order.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.time.ZonedDateTime

@Keep
data class RewardConsumption(
    val createdAt: ZonedDateTime,
    val burnProduct: Product?,
    val order: Order? = null,
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. A 0 flag means no order
     * follows, so the order creator is skipped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as ZonedDateTime,
        parcel.readParcelable(RewardConsumption::class.java.classLoader),
        if (parcel.readInt() == 0) null else Order.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdAt)
        parcel.writeParcelable(burnProduct, flags)
        // The presence flag lets the reader tell that an order is missing without calling into the
        // order's own format.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            order.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardConsumption> {
        override fun createFromParcel(parcel: Parcel): RewardConsumption {
            return RewardConsumption(parcel)
        }

        override fun newArray(size: Int): Array<RewardConsumption?> {
            return arrayOfNulls(size)
        }
    }
}
