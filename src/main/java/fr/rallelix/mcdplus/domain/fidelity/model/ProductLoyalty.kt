/*
 * Carries a loyalty product's fields across Android parcels. writeToParcel and
 * CREATOR.createFromParcel handle the same fields in the same fixed order. Each nullable scalar is
 * preceded by an int presence flag, enums travel by name, and the tag list is prefixed with its
 * size. Any change to one side must be mirrored in the other.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable

import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus

import app.product.ExternalTag

import java.time.ZonedDateTime

data class ProductLoyalty(
    override val id: String,
    override val label: String = "",
    override val img: String? = null,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>? = emptyList(),
    override val nextAvailabilityDate: ZonedDateTime? = null,
    override val available: Boolean = true,
    override val externalTags: List<ExternalTag> = emptyList()
) : Product(), Parcelable {

    companion object CREATOR : Parcelable.Creator<ProductLoyalty> {
        /**
         * Reads fields strictly in the order writeToParcel wrote them. For delivery, a leading 0
         * means null; otherwise the second int is the value, so true travels as 1 then 1 and false
         * as 1 then 0.
         */
        override fun createFromParcel(parcel: Parcel): ProductLoyalty = ProductLoyalty(
            id = parcel.readString() as String,
            label = parcel.readString() as String,
            img = parcel.readString(),
            delivery = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            unavailabilityReasons = if (parcel.readInt() != 0) ErrorProductAvailabilityStatus.valueOf(parcel.readString() as String) else null,
            workingHoursRefs = parcel.createStringArrayList(),
            nextAvailabilityDate = parcel.readSerializable() as ZonedDateTime?,
            available = parcel.readInt() != 0,
            externalTags = List(parcel.readInt()) {
                // Builds the list by reading exactly the count written first, and a name that
                // ExternalTag does not define makes valueOf throw.
                ExternalTag.valueOf(parcel.readString() as String)
            }
        )

        override fun newArray(size: Int): Array<ProductLoyalty?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(label)
        out.writeString(img)
        delivery.let {
            if (it != null) {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            } else
                out.writeInt(0)
        }
        unavailabilityReasons.let {
            if (it != null) {
                out.writeInt(1)
                out.writeString(it.name)
            } else
                out.writeInt(0)
        }
        out.writeStringList(workingHoursRefs)
        out.writeSerializable(nextAvailabilityDate)
        out.writeInt(if (available) 1 else 0)
        out.writeInt(externalTags.size)
        externalTags.forEach {
            out.writeString(it.name)
        }
    }

    override fun describeContents() = 0
}
