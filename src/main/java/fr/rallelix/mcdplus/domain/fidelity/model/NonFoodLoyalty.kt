/*
 * Writes a non-food loyalty product into an Android Parcel and rebuilds it through CREATOR. The
 * layout matches the menu variant except that there is no children list, so a parcel written by
 * one type cannot be read by the other. The write and read sides must consume the fields in
 * exactly the same sequence, since nothing in the stream marks where one field ends.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import app.product.ExternalTag
import java.time.ZonedDateTime

data class NonFoodLoyalty(
    override val id: String,
    override val label: String = "",
    override val img: String? = null,
    override val delivery: Boolean? = null,
    override val unavailabilityReasons: ErrorProductAvailabilityStatus? = null,
    override val workingHoursRefs: List<String>? = emptyList(),
    override val nextAvailabilityDate: ZonedDateTime? = null,
    override val available: Boolean = true,
    override val externalTags: List<ExternalTag> = emptyList(),
) : Product() {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(label)
        writeString(img)
        // Null writes one int (0). A value writes two ints: 1, then 1 for true or 0 for false.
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
            // The constant's name is stored rather than its ordinal, so reordering the enum
            // constants does not change what is read back.
            writeString(unavailabilityReasons.name)
        }
        // A null list is written as length -1, which createStringArrayList turns back into null
        // rather than an empty list.
        writeStringList(workingHoursRefs)
        // ZonedDateTime is Serializable, so it goes through Java serialization. A null value comes
        // back as null through the nullable cast below.
        writeSerializable(nextAvailabilityDate)
        writeInt(if (available) 1 else 0)
        writeInt(externalTags.size)
        externalTags.forEach { externalTag -> parcel.writeString(externalTag.name) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NonFoodLoyalty> {

            override fun createFromParcel(parcel: Parcel): NonFoodLoyalty = parcel.run {
                val id = readString()!!
                val label = readString()!!
                val img = readString()
                // The second readInt runs only when the flag is nonzero, which keeps the position
                // in step with the writer's one-int or two-int form.
                val productDelivery = if (readInt() == 0) null else readInt() != 0
                val unavailabilityReason = if (readInt() == 0) null else
                    ErrorProductAvailabilityStatus.valueOf(readString()!!)
                val workingHourRefs = createStringArrayList()
                val nextAvailabilityDate = readSerializable() as ZonedDateTime?
                val productAvailability = readInt() != 0
                val externalTags = mutableListOf<ExternalTag>().apply {
                    // The count written by writeToParcel drives repeat. A zero count yields an
                    // empty tag list and reads no strings.
                    repeat(readInt()) { add(ExternalTag.valueOf(readString()!!)) }
                }
                NonFoodLoyalty(
                    id = id,
                    label = label,
                    img = img,
                    delivery = productDelivery,
                    unavailabilityReasons = unavailabilityReason,
                    workingHoursRefs = workingHourRefs,
                    nextAvailabilityDate = nextAvailabilityDate,
                    available = productAvailability,
                    externalTags = externalTags,
                )
            }

            override fun newArray(size: Int): Array<NonFoodLoyalty?> = arrayOfNulls(size)
        }
    }
}
