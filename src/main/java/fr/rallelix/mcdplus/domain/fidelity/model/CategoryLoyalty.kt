/*
 * Holds a product that groups child product ids together with its availability details, and turns
 * it into an Android Parcel and back. writeToParcel writes the fields in a fixed order, and the
 * nested Creator reads them back in that same order. Any field that is added, removed or moved
 * must therefore change both sides together. CREATOR gives that Creator to the Android framework.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable

import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus

import java.time.ZonedDateTime

import app.product.ExternalTag

data class CategoryLoyalty(
    override val id: String,
    override val label: String = "",
    override val img: String? = null,
    override val children: List<String>,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>? = emptyList(),
    override val nextAvailabilityDate: ZonedDateTime? = null,
    override val available: Boolean = true,
    override val externalTags: List<ExternalTag> = emptyList()
) : Product(), Parcelable, ComposedProduct {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(img)
        parcel.writeStringList(children)
        // A nullable Boolean takes a presence flag, where 0 means null, and then a second int only
        // when present; delivery = false writes 1 then 0.
        if (delivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (delivery) 1 else 0)
        }
        // The status is stored by its name and rebuilt with valueOf, so a name the reader does not
        // know throws IllegalArgumentException.
        unavailabilityReasons?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(workingHoursRefs)
        parcel.writeSerializable(nextAvailabilityDate)
        parcel.writeInt(if (available) 1 else 0)
        // Tag count first, then each tag's name
        parcel.writeInt(externalTags.size)
        externalTags.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CategoryLoyalty> {
        /**
         * Reads values in exactly the order they were written. With two tags, the count 2 sizes
         * the list and two names are read back.
         */
        override fun createFromParcel(parcel: Parcel): CategoryLoyalty =
            CategoryLoyalty(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else ErrorProductAvailabilityStatus.valueOf(parcel.readString()!!),
                parcel.createStringArrayList(),
                parcel.readSerializable() as ZonedDateTime?,
                (parcel.readInt() != 0),
                MutableList(parcel.readInt()) { ExternalTag.valueOf(parcel.readString()!!) }
            )

        override fun newArray(size: Int): Array<CategoryLoyalty?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryLoyalty> = Creator()
    }
}
