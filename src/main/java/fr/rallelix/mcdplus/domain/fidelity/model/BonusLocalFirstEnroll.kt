/*
 * Holds a local bonus with the same nine fields as the other local boosters, and no planning.
 * writeToParcel and Creator.createFromParcel must agree on the order of every field, since the
 * parcel stores only values and no names.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

public data class BonusLocalFirstEnroll(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: ZonedDateTime,
    override val endAt: ZonedDateTime,
    override val legal: String,
    override val validityPeriod: String,
    override val restaurants: List<String>,
) : Bonus(), LocalBooster {

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BonusLocalFirstEnroll> = Creator()
    }

    public class Creator : Parcelable.Creator<BonusLocalFirstEnroll> {
        override fun createFromParcel(source: Parcel): BonusLocalFirstEnroll = with(source) {
            // The argument order here is the read order, because Kotlin evaluates arguments as
            // they are written. Moving a line shifts every later value.
            return BonusLocalFirstEnroll(
                id = readInt(),
                description = readString()!!,
                local = readInt() != 0,
                value = readInt(),
                startAt = readSerializable() as ZonedDateTime,
                endAt = readSerializable() as ZonedDateTime,
                legal = readString()!!,
                validityPeriod = readString()!!,
                restaurants = createStringArrayList()!!,
            )
        }

        /**
         * Parcel uses this when it needs a typed array of this class.
         */
        override fun newArray(size: Int): Array<BonusLocalFirstEnroll?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(destination: Parcel, flags: Int) = with(destination) {
        writeInt(id)
        writeString(description)
        // The Boolean is stored as an Int, and the creator reads any non-zero value as true.
        writeInt(if (local) 1 else 0)
        writeInt(value)
        writeSerializable(startAt)
        writeSerializable(endAt)
        writeString(legal)
        writeString(validityPeriod)
        // The restaurant list closes the stream, and createStringArrayList reads it back.
        writeStringList(restaurants)
    }
}
