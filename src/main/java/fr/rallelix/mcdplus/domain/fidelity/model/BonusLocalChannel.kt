/*
 * Moves a local bonus limited to certain channels through a Parcel. It writes the same nine shared
 * fields in the same order as the amount variant, then an optional channel list where that variant
 * has a threshold. Reading depends only on position, so writeToParcel and Creator.createFromParcel
 * must stay in step field by field.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class BonusLocalChannel(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: ZonedDateTime,
    override val endAt: ZonedDateTime,
    override val legal: String,
    override val validityPeriod: String,
    override val restaurants: List<String>,
    val channels: List<String>? = null
) : Bonus(), LocalBooster {
    class Creator : Parcelable.Creator<BonusLocalChannel> {
        override fun createFromParcel(parcel: Parcel): BonusLocalChannel {
            // Reads values back in write order. Required strings and restaurants use !!, but
            // channels is read without it, so a list written as null comes back as null.
            return BonusLocalChannel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<BonusLocalChannel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusLocalChannel> = Creator()
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(description)
        // local is written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (local) 1 else 0)
        out.writeInt(value)
        out.writeSerializable(startAt)
        out.writeSerializable(endAt)
        out.writeString(legal)
        out.writeString(validityPeriod)
        out.writeStringList(restaurants)
        // writeStringList accepts null, so when channels is null it stays null after the round
        // trip instead of becoming an empty list.
        out.writeStringList(channels)
    }
}
