/*
 * Carries a non-food loyalty product through both kotlinx serialization and Android Parcels.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * by position in that same order. Any field that is added, removed or reordered must therefore
 * change in both methods together. Nullable values are preceded by a 0/1 presence flag, while
 * enums and tags travel as their names.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import app.product.ExternalTag
import serializers.ZonedDateTimeSerializer as ActionInfo

@Serializable
data class NonFoodLoyalty(
    override val id : String,
    override val label: String = "",
    override val img: String? = null,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>? = listOf(),
    @Serializable(with = ActionInfo::class) override val nextAvailabilityDate: ZonedDateTime? = null,
    override val available: Boolean = true,
    override val externalTags: List<ExternalTag> = listOf()
) : Product() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(img)
        // A null value writes only the flag 0, false writes 1 then 0, and true writes 1 then 1, so
        // the reader checks the first int before reading a second.
        if (delivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (delivery) 1 else 0)
        }
        if (unavailabilityReasons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value is stored by constant name, so ErrorProductAvailabilityStatus.valueOf on
            // read throws if that name is no longer a constant.
            parcel.writeString(unavailabilityReasons.name)
        }
        parcel.writeStringList(workingHoursRefs)
        parcel.writeSerializable(nextAvailabilityDate)
        parcel.writeInt(if (available) 1 else 0)
        // Tag count first, then each tag's name
        parcel.writeInt(externalTags.size)
        // Two tags write 2, then the first name, then the second name, and the reader repeats
        // readInt() times, calling ExternalTag.valueOf on each name.
        externalTags.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NonFoodLoyalty> = Creator()
    }

    class Creator : Parcelable.Creator<NonFoodLoyalty> {
        override fun createFromParcel(parcel: Parcel): NonFoodLoyalty {
            // The arguments are read by position and must match the write order in writeToParcel.
            // A null workingHoursRefs or nextAvailabilityDate reads back as null.
            return NonFoodLoyalty(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else ErrorProductAvailabilityStatus.valueOf(parcel.readString()!!) },
                parcel.createStringArrayList(),
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readInt() != 0,
                mutableListOf<ExternalTag>().apply { repeat(parcel.readInt()) { add(ExternalTag.valueOf(parcel.readString()!!)) } }.toList()
            )
        }

        override fun newArray(size: Int): Array<NonFoodLoyalty?> {
            return arrayOfNulls(size)
        }
    }
}
