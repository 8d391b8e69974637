/*
 * Writes a menu loyalty product, which also carries a list of child references, into an Android
 * Parcel and rebuilds it from one. writeToParcel and CREATOR.createFromParcel have to walk the
 * fields in the same order with the same encodings, because a Parcel stores no field names.
 * Adding, removing or reordering a field means changing both sides together, or every later read
 * picks up the wrong value.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import app.product.ExternalTag
import java.time.ZonedDateTime

data class MenuLoyalty(
    override val id: String,
    override val label: String = "",
    override val img: String? = null,
    override val children: List<String>,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>? = emptyList(),
    override val nextAvailabilityDate: ZonedDateTime? = null,
    override val available: Boolean = true,
    override val externalTags: List<ExternalTag> = emptyList(),
) : Product(), ComposedProduct {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(label)
        writeString(img)
        // The children list is written here, right after img, so the reader must call
        // createStringArrayList at that same point.
        writeStringList(children)
        // A nullable Boolean is written as a presence flag followed by the value. Null writes the
        // single int 0, false writes 1 then 0, and true writes 1 then 1.
        if (delivery == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (delivery) 1 else 0)
        }
        if (unavailabilityReasons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum travels by its name, so ErrorProductAvailabilityStatus.valueOf on the
            // reading side needs a constant with that exact name.
            writeString(unavailabilityReasons.name)
        }
        writeStringList(workingHoursRefs)
        writeSerializable(nextAvailabilityDate)
        writeInt(if (available) 1 else 0)
        // The tags are prefixed with their count so the reader knows how many names follow. An
        // empty list writes just 0.
        writeInt(externalTags.size)
        externalTags.forEach { externalTag -> parcel.writeString(externalTag.name) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MenuLoyalty> {

            override fun createFromParcel(parcel: Parcel): MenuLoyalty = parcel.run {
                val id = readString()!!
                val label = readString()!!
                val img = readString()
                val children = createStringArrayList()!!
                // The presence flag is read first, and a second int is read only when that flag is
                // nonzero. This mirrors the write above: ints 1 and 0 give false, and a lone 0
                // gives null.
                val productDelivery = if (readInt() == 0) null else readInt() != 0
                val unavailabilityReason = if (readInt() == 0) null else
                    ErrorProductAvailabilityStatus.valueOf(readString()!!)
                val workingHourRefs = createStringArrayList()
                val nextAvailabilityDate = readSerializable() as ZonedDateTime?
                val productAvailability = readInt() != 0
                val externalTags = mutableListOf<ExternalTag>().apply {
                    // repeat calls readInt once to get the count, then reads that many names.
                    // ExternalTag.valueOf throws on a name that has no matching constant.
                    repeat(readInt()) { add(ExternalTag.valueOf(readString()!!)) }
                }
                MenuLoyalty(
                    id = id,
                    label = label,
                    img = img,
                    children = children,
                    delivery = productDelivery,
                    unavailabilityReasons = unavailabilityReason,
                    workingHoursRefs = workingHourRefs,
                    nextAvailabilityDate = nextAvailabilityDate,
                    available = productAvailability,
                    externalTags = externalTags,
                )
            }

            override fun newArray(size: Int): Array<MenuLoyalty?> = arrayOfNulls(size)
        }
    }
}
