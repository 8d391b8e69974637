/*
 * Describes a catalog category and writes it to a Parcel and reads it back by hand, field by
 * field. A Parcel has no field names, so writeToParcel and CREATOR.createFromParcel must keep the
 * same fields in the same order with the same encodings. Tips are stored as a count followed by
 * each tip. The unavailability reason is stored as a presence flag followed by its enum name. The
 * date is stored as a Serializable. isNutriscore is computed once at construction from customInfo.
 */
package fr.rallelix.mcdplus.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import fr.rallelix.mcdplus.domain.tip.Tip

import java.time.ZonedDateTime
import java.util.ArrayList

data class CatalogCategory(
    override val id: String,
    override val pictureUrl: String?,
    override val title: String,
    override val tips: List<Tip> = emptyList(),
    val description: String?,
    val catalogId: String,
    val facilityId: Int = 0,
    val nonAvailabilityReasons: ErrorProductAvailabilityStatus? = null,
    val workingHoursRefs: List<String>? = emptyList(),
    val nextAvailabilityDate: ZonedDateTime? = null,
    val customInfo: String? = null
) : CatalogEntry() {
    companion object CREATOR : Parcelable.Creator<CatalogCategory> {
        /**
         * The separator and the marker are used only by isNutriscore to scan customInfo.
         */
        private const val CUSTOM_INFO_SEPARATOR = ";"
        private const val NUTRISCORE_INFO = "NUTRISCORE"

        override fun createFromParcel(parcel: Parcel): CatalogCategory {
            val id = parcel.readString()
            val pictureUrl = parcel.readString()
            val title = parcel.readString()
            // This is the tip count written by writeToParcel, and the loop reads exactly that many
            // tips.
            val size = parcel.readInt()
            val tips = ArrayList<Tip>(size)
            for (i in 0 until size) {
                tips.add(parcelableCreator<Tip>().createFromParcel(parcel))
            }
            val description = parcel.readString()
            val catalogId = parcel.readString()
            val facilityId = parcel.readInt()
            val nonAvailabilityReasons =
                if (0 != parcel.readInt()) {
                    ErrorProductAvailabilityStatus.valueOf(parcel.readString()!!)
                } else {
                    null
                }
            val workingHoursRefs = parcel.createStringArrayList()
            val nextAvailabilityDate = parcel.readSerializable() as ZonedDateTime?
            val customInfo = parcel.readString()
            return CatalogCategory(
                id!!,
                pictureUrl,
                title!!,
                tips,
                description,
                catalogId!!,
                facilityId,
                nonAvailabilityReasons,
                workingHoursRefs,
                nextAvailabilityDate,
                customInfo
            )
        }

        override fun newArray(size: Int): Array<CatalogCategory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, "promo;nutriscore" becomes [PROMO, NUTRISCORE] and yields true. Matching is by
     * whole token, so "NUTRISCORE_A" yields false, and a null customInfo also yields false.
     */
    val isNutriscore = customInfo?.uppercase()
        ?.split(* arrayOf(CUSTOM_INFO_SEPARATOR))
        ?.contains(NUTRISCORE_INFO)
        ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pictureUrl)
        parcel.writeString(title)
        parcel.writeInt(tips.size)
        for (i in tips) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeString(catalogId)
        parcel.writeInt(facilityId)
        // The local copy allows the smart cast to a non-null value inside the else branch.
        val nonAvailabilityReasons = this.nonAvailabilityReasons
        if (nonAvailabilityReasons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(nonAvailabilityReasons.name)
        }
        parcel.writeStringList(workingHoursRefs)
        parcel.writeSerializable(nextAvailabilityDate)
        parcel.writeString(customInfo)
    }

    override fun describeContents(): Int {
        return 0
    }
}
