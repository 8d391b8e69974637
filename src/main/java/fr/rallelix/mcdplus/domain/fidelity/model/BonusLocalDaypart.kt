/*
 * Holds a local bonus whose validity can be limited to time ranges, and copies it through an
 * Android Parcel by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. The optional planning is written as
 * a presence flag, then a count, then each ValidityTimeRange in turn. Any field that is added or
 * reordered must change in both methods at the same position, or every later read gets the wrong
 * bytes.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

public data class BonusLocalDaypart(
    public override val id: Int,
    public override val description: String,
    public override val local: Boolean,
    public override val value: Int,
    public override val startAt: ZonedDateTime,
    public override val endAt: ZonedDateTime,
    public override val legal: String,
    public override val validityPeriod: String,
    public override val restaurants: List<String>,

    /**
     * Plannings représentant les plages horaires durant lesquels le bonus dayparting est valable.
     */
    public val planning: List<Bonus.ValidityTimeRange>?,
) : Bonus(), LocalBooster {

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BonusLocalDaypart> = Creator()
    }

    public class Creator : Parcelable.Creator<BonusLocalDaypart> {
        override fun createFromParcel(source: Parcel): BonusLocalDaypart {
            // Reads must mirror writeToParcel one for one, because a Parcel holds no field names,
            // only a stream of values.
            val id = source.readInt()
            // `!!` throws a NullPointerException if a null string was written in this slot.
            val description = source.readString()!!
            // The writer stores 1 or 0, and any non-zero value reads as true.
            val local = source.readInt() != 0
            val value = source.readInt()
            // The cast throws a ClassCastException if the serialized object is not a
            // ZonedDateTime.
            val startAt = source.readSerializable() as ZonedDateTime
            val endAt = source.readSerializable() as ZonedDateTime
            val legal = source.readString()!!
            val validityPeriod = source.readString()!!
            val restaurants = source.createStringArrayList()!!
            // A zero marker means the planning was written as null
            val planning = if (source.readInt() != 0) {
                mutableListOf<Bonus.ValidityTimeRange>().apply {
                    // The count comes from writeToParcel. For example, an empty planning is
                    // written as 1 then 0 and reads back as an empty list, while a null planning
                    // is written as a single 0 and reads back as null, so the two stay distinct.
                    repeat(source.readInt()) {
                        // parcelableCreator looks up the CREATOR of the fixed type
                        // ValidityTimeRange. No class name is stored per element, so every element
                        // must be read as that type.
                        val validityTimeRange = parcelableCreator<Bonus.ValidityTimeRange>().createFromParcel(source)
                        add(validityTimeRange)
                    }
                }
            } else {
                null
            }

            return BonusLocalDaypart(
                id = id,
                description = description,
                local = local,
                value = value,
                startAt = startAt,
                endAt = endAt,
                legal = legal,
                validityPeriod = validityPeriod,
                restaurants = restaurants,
                planning = planning,
            )
        }

        /**
         * Parcel calls this when it needs a typed array of this class.
         */
        override fun newArray(size: Int): Array<BonusLocalDaypart?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(destination: Parcel, flags: Int) = with(destination) {
        writeInt(id)
        writeString(description)
        writeInt(if (local) 1 else 0)
        writeInt(value)
        writeSerializable(startAt)
        writeSerializable(endAt)
        writeString(legal)
        writeString(validityPeriod)
        // createStringArrayList reads this list back on the other side.
        writeStringList(restaurants)
        when (planning) {
            null -> writeInt(0)

            else -> {
                writeInt(1)
                // The size goes before the elements so that the reader knows how many to read.
                writeInt(planning.size)
                for (range in planning) {
                    // Each range writes itself straight into this same parcel, which is why the
                    // reader calls the range type's creator once per element.
                    range.writeToParcel(this, flags)
                }
            }
        }
    }
}
