/*
 * Holds a national first-connection bonus made only of the shared bonus fields and flattens it
 * into an Android Parcel. The reads in the private constructor follow the exact order of the
 * writes in writeToParcel, so a new field must go at the same position in both.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class BonusNationalFirstConnect(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: ZonedDateTime,
    override val endAt: ZonedDateTime,
    override val legal: String,
    override val validityPeriod: String
) : Bonus(), Parcelable {

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        description = parcel.readString()!!,
        local = parcel.readInt() != 0,
        value = parcel.readInt(),
        startAt = parcel.readSerializable() as ZonedDateTime,
        endAt = parcel.readSerializable() as ZonedDateTime,
        legal = parcel.readString()!!,
        validityPeriod = parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(description)
        // Written as 1 for true and 0 otherwise; the reader treats any nonzero value as true.
        writeInt(if (local) 1 else 0)
        writeInt(value)
        writeSerializable(startAt)
        writeSerializable(endAt)
        writeString(legal)
        writeString(validityPeriod)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BonusNationalFirstConnect> {
        override fun createFromParcel(parcel: Parcel): BonusNationalFirstConnect {
            return BonusNationalFirstConnect(parcel)
        }

        /**
         * Returns an array of nulls, sized for Android to fill when it unparcels arrays.
         */
        override fun newArray(parcelSize: Int) = arrayOfNulls<BonusNationalFirstConnect?>(parcelSize)
    }
}
