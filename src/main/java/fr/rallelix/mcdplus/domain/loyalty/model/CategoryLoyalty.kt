/*
 * Models a loyalty category that kotlinx.serialization can serialize and that Android can pass
 * between components as a Parcelable. writeToParcel writes every field in a fixed order.
 * Creator.createFromParcel reads the fields back in that same order, so any added or reordered
 * field must change on both sides. Nullable Boolean and enum fields go out behind a presence flag.
 * Enums travel as their names.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import kotlinx.serialization.Serializable
import app.product.ExternalTag
import serializers.ZonedDateTimeSerializer as InstantSerializer
import java.time.ZonedDateTime

@Serializable
data class CategoryLoyalty(
    override val id: String,
    override val label: String = "",
    override val img: String? = null,
    override val children: List<String>,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>? = emptyList(),
    @Serializable(with = InstantSerializer::class) override val nextAvailabilityDate: ZonedDateTime? = null,
    override val available: Boolean = true,
    override val externalTags: List<ExternalTag> = emptyList(),
    ) : Product(), ComposedProduct {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(img)
        parcel.writeStringList(children)
        // The field is written as a presence flag and then the value, so all three states survive:
        // null writes 0, true writes 1 then 1, and false writes 1 then 0.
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
            // The enum is written as its name. createFromParcel turns it back with valueOf, which
            // throws if the name matches no constant.
            parcel.writeString(unavailabilityReasons.name)
        }
        parcel.writeStringList(workingHoursRefs)
        parcel.writeSerializable(nextAvailabilityDate)
        parcel.writeInt(if (available) 1 else 0)
        // A count comes before the tag names so the reader knows how many strings to take. An
        // empty list writes only 0.
        parcel.writeInt(externalTags.size)
        with(externalTags.iterator()) {
            while (hasNext())
                parcel.writeString(next().name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryLoyalty> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryLoyalty> {
        override fun createFromParcel(parcel: Parcel): CategoryLoyalty {
            val id = parcel.readString()!!
            val label = parcel.readString()!!
            val img = parcel.readString()
            val children = parcel.createStringArrayList()
            // The value is read only after a nonzero presence flag, which mirrors the two-step
            // write in writeToParcel.
            val delivery = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val unavailabilityReasons = if (parcel.readInt() == 0) null else ErrorProductAvailabilityStatus.valueOf(parcel.readString()!!)
            val workingHoursRefs = parcel.createStringArrayList()
            // The date is read with readSerializable and cast back, to match writeSerializable. A
            // null date comes back as null.
            val nextAvailabilityDate = parcel.readSerializable() as ZonedDateTime?
            val available = parcel.readInt() != 0
            val size = parcel.readInt()
            val externalTags = ArrayList<ExternalTag>(size).apply {
                for (i in 0 until size)
                    add(ExternalTag.valueOf(parcel.readString()!!))
            }

            return CategoryLoyalty(
                id = id,
                label = label,
                img = img,
                children = children!!,
                delivery = delivery,
                unavailabilityReasons = unavailabilityReasons,
                workingHoursRefs = workingHoursRefs,
                nextAvailabilityDate = nextAvailabilityDate,
                available = available,
                externalTags = externalTags
            )
        }

        override fun newArray(size: Int): Array<CategoryLoyalty?> {
            return arrayOfNulls(size)
        }
    }
}
