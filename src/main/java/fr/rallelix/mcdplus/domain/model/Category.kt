/*
 * Models a catalog category with its tips, availability data and custom info, and carries it
 * between Android components through hand-written Parcelable code. writeToParcel emits the fields
 * in a fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence. Both
 * sides must change together, or every later field is misread.
 */
package fr.rallelix.mcdplus.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.tip.Tip
import java.time.ZonedDateTime

data class Category(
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
): CatalogEntry() {

    /**
     * Computed once at construction and true only when customInfo has a whole semicolon-separated
     * token equal to NUTRISCORE, ignoring case. For example, "promo;nutriscore" becomes
     * "PROMO;NUTRISCORE" and matches, "NUTRISCORE_A" does not, and a null customInfo gives false.
     */
    val isNutriscore = customInfo
        ?.uppercase()
        ?.split(CUSTOM_INFO_SEPARATOR)
        ?.contains(NUTRISCORE_INFO) ?: false

    companion object {

        private const val CUSTOM_INFO_SEPARATOR = ";"
        private const val NUTRISCORE_INFO = "NUTRISCORE"

        /**
         * The non-null assertions on id, title and catalogId throw if the parcel holds null at
         * those positions.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                val id = parcel.readString()!!
                val thumbnailUrl = parcel.readString()
                val title = parcel.readString()!!
                // The count written before the tips tells how many times Tip's own creator must
                // run, matching the per-tip writeToParcel calls.
                val tipsSize = parcel.readInt()
                val tips = arrayListOf<Tip>()
                repeat(tipsSize) {
                    tips.add(parcelableCreator<Tip>().createFromParcel(parcel))
                }
                val description = parcel.readString()
                val catalogId = parcel.readString()!!
                val facilityId = parcel.readInt()
                // On a 0 flag, no enum name follows and nothing more is read for this field, so
                // the next read lands on workingHoursRefs.
                val hasErrorProductAvailabilityStatus = parcel.readInt()
                val nonAvailabilityReasons = if (hasErrorProductAvailabilityStatus == 0) null else {
                    ErrorProductAvailabilityStatus.valueOf(parcel.readString()!!)
                }
                // A null list written by writeStringList comes back as null here, not as an empty
                // list.
                val workingHoursRefs = parcel.createStringArrayList()
                val nextAvailabilityDate = parcel.readSerializable() as ZonedDateTime?
                val customInfo = parcel.readString()
                return Category(
                    id = id,
                    pictureUrl = thumbnailUrl,
                    title = title,
                    tips = tips,
                    description = description,
                    catalogId = catalogId,
                    facilityId = facilityId,
                    nonAvailabilityReasons = nonAvailabilityReasons,
                    workingHoursRefs = workingHoursRefs,
                    nextAvailabilityDate = nextAvailabilityDate,
                    customInfo = customInfo
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * pictureUrl occupies the slot that the creator reads under the local name thumbnailUrl.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(pictureUrl)
        out.writeString(title)
        out.writeInt(tips.size)
        tips.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(description)
        out.writeString(catalogId)
        out.writeInt(facilityId)
        // The presence flag lets the reader skip valueOf for null, since valueOf cannot accept a
        // missing name.
        if (nonAvailabilityReasons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(nonAvailabilityReasons.name)
        }
        out.writeStringList(workingHoursRefs)
        out.writeSerializable(nextAvailabilityDate)
        out.writeString(customInfo)
    }
}
