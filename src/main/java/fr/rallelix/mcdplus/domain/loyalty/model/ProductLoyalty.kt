/*
 * Writes a loyalty product into a Parcel, and CREATOR rebuilds it by reading the fields back in
 * exactly the order writeToParcel writes them, so a field added or moved on one side must move the
 * same way on the other.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import app.product.ExternalTag
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer

/**
 * A single product of a loyalty step or reward: the sealed [Product]'s plain leaf beside
 * [NonFoodLoyalty], [MenuLoyalty] and [CategoryLoyalty] (no children). Parcelled like its siblings:
 * nullable fields behind a 0/1 presence flag, tags as a count then their names.
 */
@Serializable
data class ProductLoyalty(
    override val id: String,
    override val label: String = "",
    override val img: String? = null,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>? = emptyList(),
    @Serializable(with = ZonedDateTimeSerializer::class) override val nextAvailabilityDate: ZonedDateTime? = null,
    override val available: Boolean = true,
    override val externalTags: List<ExternalTag> = emptyList(),
) : Product() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(img)
        // Flag then value: delivery = true writes 1 then 1, while null writes only 0, which the
        // reader turns back into null without reading another int.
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
            // Stored by enum name and read back with valueOf, so renaming a constant makes parcels
            // written under the old name fail to read.
            parcel.writeString(unavailabilityReasons.name)
        }
        parcel.writeStringList(workingHoursRefs)
        parcel.writeSerializable(nextAvailabilityDate)
        parcel.writeInt(if (available) 1 else 0)
        // The count goes first so the reader's List(size) knows how many names follow; an empty
        // list writes only 0.
        parcel.writeInt(externalTags.size)
        externalTags.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductLoyalty> = object : Parcelable.Creator<ProductLoyalty> {
            // The id and label are read with !! because writeToParcel was always given non-null
            // strings for them.
            override fun createFromParcel(parcel: Parcel): ProductLoyalty = ProductLoyalty(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else ErrorProductAvailabilityStatus.valueOf(parcel.readString()!!) },
                parcel.createStringArrayList(),
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readInt() != 0,
                List(parcel.readInt()) { ExternalTag.valueOf(parcel.readString()!!) },
            )

            override fun newArray(size: Int): Array<ProductLoyalty?> = arrayOfNulls(size)
        }
    }
}
