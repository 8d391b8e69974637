/*
 * Provides a single placeholder Bonus, with zero numbers and empty texts, that can still pass
 * through a Parcel.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

object UnknownBonus : Bonus() {
    override val id: Int = 0
    override val local: Boolean = false
    override val value: Int = 0
    override val description: String = ""
    /**
     * Both times are captured once, when the object is first initialised, not on each read.
     */
    override val startAt: ZonedDateTime = ZonedDateTime.now()
    override val endAt: ZonedDateTime = ZonedDateTime.now()
    override val legal: String = ""
    override val validityPeriod: String = ""

    @JvmField
    val CREATOR = object : Parcelable.Creator<UnknownBonus> {
        override fun createFromParcel(parcel: Parcel): UnknownBonus {
            // Consumes the one int that writeToParcel puts in, which keeps later reads aligned,
            // and always returns the same instance.
            parcel.readInt()
            return UnknownBonus
        }

        override fun newArray(size: Int): Array<UnknownBonus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
