/*
 * A singleton Bonus whose fields are zero, false or empty, with both dates taken when the object
 * is first initialised. It parcels as one int, and its CREATOR reads that int and returns the same
 * instance.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

object UnknownBonus : Bonus() {
    override val id: Int = 0
    override val local = false
    override val value = 0
    override val description = ""
    override val startAt: ZonedDateTime = ZonedDateTime.now()
    override val endAt: ZonedDateTime = ZonedDateTime.now()
    override val legal = ""
    override val validityPeriod = ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) { writeInt(1) }
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<UnknownBonus> {
        override fun createFromParcel(source: Parcel): UnknownBonus {
            // The value is ignored; reading it keeps the parcel position in step with the write.
            source.readInt()
            return UnknownBonus
        }

        override fun newArray(size: Int) = arrayOfNulls<UnknownBonus>(size)
    }
}
