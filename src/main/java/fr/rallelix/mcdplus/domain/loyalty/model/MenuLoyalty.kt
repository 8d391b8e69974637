/*
 * Holds a loyalty menu product that can be turned into JSON and also passed between Android
 * components through a Parcel. writeToParcel writes the fields one by one, and Creator reads them
 * back in the same order. Optional fields are preceded by a presence int of 0 or 1, enum values
 * are stored as their names, and the date is stored as a Serializable. Any change to the order in
 * one of these methods must be made in the other as well.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import app.product.ExternalTag as ProductExternalTags
import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer as DateSerializer
import java.time.ZonedDateTime

@Serializable
data class MenuLoyalty(
    override val id: String,
    override val label: String = "",
    override val img: String? = null,
    override val children: List<String>,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>? = emptyList(),
    @Serializable(with = DateSerializer::class)
    override val nextAvailabilityDate: ZonedDateTime? = null,
    override val available: Boolean = true,
    override val externalTags: List<ProductExternalTags> = emptyList(),
) : Product(), ComposedProduct {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(img)
        dest.writeStringList(children)
        // The flag comes first so that null can be told apart from false. For example, delivery =
        // false writes 1 and then 0, while null writes only a single 0.
        dest.writeInt(if (delivery != null) 1 else 0)
        delivery?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(if (unavailabilityReasons != null) 1 else 0)
        unavailabilityReasons?.let { dest.writeString(it.name) }
        dest.writeStringList(workingHoursRefs)
        dest.writeSerializable(nextAvailabilityDate)
        dest.writeInt(if (available) 1 else 0)
        // The count comes first because Creator uses it to decide how many tag names to read.
        dest.writeInt(externalTags.size)
        externalTags.forEach { dest.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuLoyalty> = Creator()
    }

    class Creator : Parcelable.Creator<MenuLoyalty> {
        /**
         * The reads must follow the write order exactly. If a stored name is not a constant of its
         * enum, valueOf throws.
         */
        override fun createFromParcel(parcel: Parcel): MenuLoyalty = MenuLoyalty(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readInt().let { if (it != 0) ErrorProductAvailabilityStatus.valueOf(parcel.readString()!!) else null },
            parcel.createStringArrayList(),
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readInt() != 0,
            parcel.run { List(readInt()) { ProductExternalTags.valueOf(readString()!!) } },
        )

        override fun newArray(size: Int): Array<MenuLoyalty?> = arrayOfNulls(size)
    }
}
