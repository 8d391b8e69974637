/*
 * Moves a local bonus that has an amount threshold between Android components by writing it into a
 * Parcel and rebuilding it from one. A Parcel stores no field names, so writeToParcel and
 * Creator.createFromParcel must handle the same ten fields in the same order. Adding or reordering
 * a property means changing both.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class BonusLocalAmount(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: ZonedDateTime,
    override val endAt: ZonedDateTime,
    override val legal: String,
    override val validityPeriod: String,
    override val restaurants: List<String>,
    val threshold: Int,
) : Bonus(), LocalBooster {
    class Creator : Parcelable.Creator<BonusLocalAmount> {
        override fun createFromParcel(parcel: Parcel): BonusLocalAmount {
            // Rebuilds the object by reading values in the order they were written; the !!
            // operators throw a NullPointerException if a required string or the restaurant list
            // comes back null.
            return BonusLocalAmount(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BonusLocalAmount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusLocalAmount> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(description)
        // The Boolean is stored as 1 or 0, and any nonzero int is read back as true.
        out.writeInt(if (local) 1 else 0)
        out.writeInt(value)
        // ZonedDateTime goes through Java serialization, so the reader casts the result of
        // readSerializable back to ZonedDateTime.
        out.writeSerializable(startAt)
        out.writeSerializable(endAt)
        out.writeString(legal)
        out.writeString(validityPeriod)
        out.writeStringList(restaurants)
        out.writeInt(threshold)
    }
}
