/*
 * Records one use of a reward, with its time, optional product and optional order, and writes
 * these to a Parcel in a fixed order that CREATOR reads back the same way.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.loyalty.model.Order
import java.time.ZonedDateTime

@Keep
data class RewardConsumption(
    val createdAt: ZonedDateTime,
    val burnProduct: Product?,
    val order: Order? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdAt)
        // writeParcelable handles a null product itself, so unlike order it needs no flag.
        parcel.writeParcelable(burnProduct, flags)
        val order = order
        // 0 marks a missing order; 1 is followed by the order's own fields.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            order.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardConsumption> {
        /**
         * Kotlin evaluates arguments left to right, which keeps the reads in write order.
         */
        override fun createFromParcel(parcel: Parcel): RewardConsumption = RewardConsumption(
            parcel.readSerializable() as ZonedDateTime,
            parcel.readParcelable(RewardConsumption::class.java.classLoader),
            if (parcel.readInt() == 0) null else Order.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<RewardConsumption?> = arrayOfNulls(size)
    }
}
