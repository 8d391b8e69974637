/*
 * A Bonus subtype with eight fields that can cross Android process or component boundaries as a
 * Parcel. writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back
 * in that same order, and CREATOR rebuilds instances by calling that constructor.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

data class BonusNationalFirstEnroll(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: ZonedDateTime,
    override val endAt: ZonedDateTime,
    override val legal: String,
    override val validityPeriod: String,
) : Bonus() {

    /**
     * Reads must match writeToParcel field for field: swapping two reads misreads every later
     * value. A null string fails through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readSerializable() as ZonedDateTime,
        parcel.readSerializable() as ZonedDateTime,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    /**
     * local is written as 1 or 0 and read back as non-zero; both dates go through Java
     * serialization, not a string format.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeInt(id)
        this.writeString(description)
        this.writeInt(if (local) 1 else 0)
        this.writeInt(value)
        this.writeSerializable(startAt)
        this.writeSerializable(endAt)
        this.writeString(legal)
        this.writeString(validityPeriod)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<BonusNationalFirstEnroll> {
        override fun createFromParcel(parcel: Parcel): BonusNationalFirstEnroll {
            return BonusNationalFirstEnroll(parcel)
        }

        override fun newArray(size: Int): Array<BonusNationalFirstEnroll?> {
            return arrayOfNulls(size)
        }
    }
}
