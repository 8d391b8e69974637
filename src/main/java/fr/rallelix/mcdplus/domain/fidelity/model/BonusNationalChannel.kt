/*
 * Holds a national bonus limited to a list of channel strings and copies it field by field into
 * and out of an Android Parcel. writeToParcel and the private constructor must keep the same field
 * order, because Parcel reads are positional. CREATOR lets Android call that constructor.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class BonusNationalChannel(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: ZonedDateTime,
    override val endAt: ZonedDateTime,
    override val legal: String,
    override val validityPeriod: String,
    val channels: List<String>
) : Bonus(), Parcelable {

    /**
     * Mirrors writeToParcel step by step; the timestamps come back through Java serialization and
     * are cast to ZonedDateTime.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        description = parcel.readString()!!,
        local = parcel.readInt() != 0,
        value = parcel.readInt(),
        startAt = parcel.readSerializable() as ZonedDateTime,
        endAt = parcel.readSerializable() as ZonedDateTime,
        legal = parcel.readString()!!,
        validityPeriod = parcel.readString()!!,
        channels = parcel.createStringArrayList()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(description)
        writeInt(if (local) 1 else 0)
        writeInt(value)
        writeSerializable(startAt)
        writeSerializable(endAt)
        writeString(legal)
        writeString(validityPeriod)
        writeStringList(channels)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BonusNationalChannel> {
        override fun createFromParcel(parcel: Parcel): BonusNationalChannel {
            return BonusNationalChannel(parcel)
        }

        override fun newArray(parcelSize: Int) = arrayOfNulls<BonusNationalChannel?>(parcelSize)
    }
}
