/*
 * Holds a local bonus with no planning, and copies it through an Android Parcel by hand.
 * writeToParcel writes nine fields in a fixed order, and Creator rebuilds the object by reading
 * them in that same order.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

public data class BonusLocalFirstConnect(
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
        public val CREATOR: Parcelable.Creator<BonusLocalFirstConnect> = Creator()
    }

    public class Creator : Parcelable.Creator<BonusLocalFirstConnect> {
        override fun createFromParcel(source: Parcel): BonusLocalFirstConnect = with(source) {
            // Kotlin evaluates named arguments in the order they appear here, so this order must
            // stay identical to the write order in writeToParcel.
            return BonusLocalFirstConnect(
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
         * Parcel calls this to build typed arrays of this class.
         */
        override fun newArray(size: Int): Array<BonusLocalFirstConnect?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(destination: Parcel, flags: Int) = with(destination) {
        writeInt(id)
        writeString(description)
        // The Boolean is written as 1 or 0 because it is read back with readInt() != 0.
        writeInt(if (local) 1 else 0)
        writeInt(value)
        // The date is written as a Serializable, and the creator casts it back to ZonedDateTime.
        writeSerializable(startAt)
        writeSerializable(endAt)
        writeString(legal)
        writeString(validityPeriod)
        // createStringArrayList reads this list back, and it must remain the last value on both
        // sides.
        writeStringList(restaurants)
    }
}
