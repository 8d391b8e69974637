/*
 * Holds one catalog product with its availability, price and tags, and carries it across Android
 * Parcels by hand. writeToParcel and CREATOR.createFromParcel form a matched pair that writes and
 * reads every field in the same fixed order. Each nullable scalar or enum, and the capping group
 * list, is preceded by an int flag, 1 when present and 0 when null. Adding, removing or reordering
 * a field means changing both methods together, or reading consumes the wrong bytes and fails or
 * yields garbled values.
 */
package fr.rallelix.mcdplus.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.product.CappingGroup
import app.product.ExternalTag
import fr.rallelix.mcdplus.domain.tip.Tip
import java.time.ZonedDateTime

/**
 * The derived vals below are never written to the parcel; the constructor recomputes them from the
 * read fields.
 */
data class CatalogProduct(
    override val id: String,
    override val pictureUrl: String?,
    override val title: String,
    override val tips: List<Tip> = emptyList(),
    val available: Boolean = false,
    val eligible: Boolean = false,
    val isMenu: Boolean,
    val price: Double?,
    val isOffered: Boolean? = false,
    val description: String? = null,
    val nonAvailabilityReasons: ErrorProductAvailabilityStatus? = null,
    val workingHoursRefs: List<String>? = emptyList(),
    val nextAvailabilityDate: ZonedDateTime? = null,
    val nutriscore: Nutriscore? = null,
    val cappingGroups: List<CappingGroup>? = null,
    val externalTags: List<ExternalTag> = emptyList(),
) : CatalogEntry() {

    val isAvailable = available && eligible
    /**
     * True only for an eligible product that is unavailable now but has a known next date;
     * available=false, eligible=true, nextAvailabilityDate=null gives false.
     */
    val isAvailableLater = !available && eligible && nextAvailabilityDate != null
    val showPriceOnFirstChoiceOnly = externalTags.contains(ExternalTag.PRICE_DISPLAY_FOR_MENU)
    /**
     * Always the exact negation, so a product shows its price either on its tile or on its first
     * choice, never both.
     */
    val showPriceOnTile = !showPriceOnFirstChoiceOnly
    val isAMenuWithoutSteps = externalTags.contains(ExternalTag.NO_STEPS_MENU)
    val itemCategory = ItemCategory.getValue(isMenu)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogProduct> = object : Parcelable.Creator<CatalogProduct> {
            override fun createFromParcel(parcel: Parcel): CatalogProduct {
                // id and title come from non-null fields, so a null here means reading has fallen
                // out of step with writing.
                val id = parcel.readString()!!
                val picture = parcel.readString()
                val title = parcel.readString()!!
                // Reads the count written first, then that many Tip records laid out inline.
                val tips = buildList {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<Tip>().createFromParcel(parcel))
                    }
                }
                val available = parcel.readInt() != 0
                val eligible = parcel.readInt() != 0
                val isMenu = parcel.readInt() != 0
                // A 0 flag yields null without reading a double.
                val price = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null
                // Two ints, presence then value, keep null, false and true distinct.
                val isOffered = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null
                val description = parcel.readString()
                // Enums travel by name; valueOf throws IllegalArgumentException for a name this
                // enum lacks.
                val nonAvailabilityReasons = if (parcel.readInt() != 0) {
                    ErrorProductAvailabilityStatus.valueOf(
                        parcel.readString()!!
                    )
                } else null
                // Parcel returns null here when writeStringList was given null, so a null
                // workingHoursRefs survives the round trip.
                val workingHours = parcel.createStringArrayList()
                // The nullable cast lets a written null come back as null.
                val nextAvailabilityDate = parcel.readSerializable() as ZonedDateTime?
                val nutriscore = if (parcel.readInt() != 0) {
                    Nutriscore.valueOf(
                        parcel.readString()!!
                    )
                } else null
                // Presence flag, then element count, then each group through its own CREATOR.
                val cappingGroups = if (parcel.readInt() != 0) {
                    buildList<CappingGroup> {
                        repeat(parcel.readInt()) {
                            add(CappingGroup.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
                // No presence flag, since externalTags is non-null; an empty list is just a 0
                // count.
                val externalTags = buildList {
                    repeat(parcel.readInt()) {
                        add(ExternalTag.valueOf(parcel.readString()!!))
                    }
                }
                return CatalogProduct(
                    id = id,
                    pictureUrl = picture,
                    title = title,
                    tips = tips,
                    available = available,
                    eligible = eligible,
                    isMenu = isMenu,
                    price = price,
                    isOffered = isOffered,
                    description = description,
                    nonAvailabilityReasons = nonAvailabilityReasons,
                    workingHoursRefs = workingHours,
                    nextAvailabilityDate = nextAvailabilityDate,
                    nutriscore = nutriscore,
                    cappingGroups = cappingGroups,
                    externalTags = externalTags,
                )
            }

            // Required by Parcelable.Creator; every slot starts null.
            override fun newArray(size: Int): Array<CatalogProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here must mirror createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(pictureUrl)
        dest.writeString(title)
        dest.writeInt(tips.size)
        // Each Tip writes its own fields inline after the count, matching the reader's loop.
        tips.forEach { it.writeToParcel(dest, flags) }
        // Booleans go out as 1 or 0 and are read back with != 0.
        dest.writeInt(if (available) 1 else 0)
        dest.writeInt(if (eligible) 1 else 0)
        dest.writeInt(if (isMenu) 1 else 0)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }

        if (isOffered == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written only after the presence flag 1; a null isOffered writes the single int 0.
            dest.writeInt(if (isOffered) 1 else 0)
        }
        dest.writeString(description)
        if (nonAvailabilityReasons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(nonAvailabilityReasons.name)
        }
        dest.writeStringList(workingHoursRefs)
        // ZonedDateTime is Serializable, so Java serialization carries the date and its zone.
        dest.writeSerializable(nextAvailabilityDate)
        if (nutriscore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(nutriscore.name)
        }
        if (cappingGroups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the presence flag so an empty list stays distinct from null.
            dest.writeInt(cappingGroups.size)
            cappingGroups.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(externalTags.size)
        externalTags.forEach { dest.writeString(it.name) }
    }


}
