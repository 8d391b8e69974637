/*
 * Describes a catalog product, works out its availability and price-display flags from its fields,
 * and writes and reads itself to and from an Android Parcel by hand. writeToParcel and
 * createFromParcel must stay in step, field by field and in the same order, because the reader
 * takes values by position. Nullable values are preceded by an int marker: 0 means null and 1
 * means a value follows.
 */
package fr.rallelix.mcdplus.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import fr.rallelix.mcdplus.domain.product.CappingGroupViewDto
import fr.rallelix.mcdplus.domain.tip.Tip

import java.time.ZonedDateTime

import yo.ExternalTag

data class Product(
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
    val cappingGroups: List<CappingGroupViewDto>? = null,
    val externalTags: List<ExternalTag> = listOf()
) : CatalogEntry(), Parcelable {

    /**
     * A product counts as available only when both the available and the eligible flags are set.
     */
    val isAvailable: Boolean = (available && eligible)

    /**
     * This needs the product to be eligible, not available now, and to have a next date. For
     * example, available=false, eligible=true and a date set gives true, while eligible=false
     * gives false whatever the date.
     */
    val isAvailableLater: Boolean = !isAvailable && eligible && nextAvailabilityDate != null

    val showPriceOnFirstChoiceOnly: Boolean = externalTags.contains(ExternalTag.PRICE_DISPLAY_FOR_MENU)

    /**
     * The price shows on the tile exactly when the menu-tag rule for first-choice-only display
     * does not apply.
     */
    val showPriceOnTile: Boolean = !showPriceOnFirstChoiceOnly

    val isAMenuWithoutSteps: Boolean = externalTags.contains(ExternalTag.NO_STEPS_MENU)

    override fun describeContents() = 0

    /**
     * The layout is fixed: lists are written as a size followed by their items, and enums are
     * written by their constant name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(pictureUrl)
            writeString(title)
            writeInt(tips.size)
            tips.forEach { it.writeToParcel(dest, flags) }
            writeInt(if (available) 1 else 0)
            writeInt(if (eligible) 1 else 0)
            writeInt(if (isMenu) 1 else 0)
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price)
            }

            // When present, the Boolean is written as a second int after the marker, so it takes
            // two ints in total.
            if (isOffered == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isOffered) 1 else 0)
            }

            writeString(description)

            if (nonAvailabilityReasons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(nonAvailabilityReasons.name)
            }
            // writeStringList and writeSerializable encode null themselves, so these two fields
            // have no marker.
            writeStringList(workingHoursRefs)
            writeSerializable(nextAvailabilityDate)

            if (nutriscore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(nutriscore.name)
            }

            if (cappingGroups == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The item count comes after the presence marker so the reader can tell a null
                // list from an empty one.
                writeInt(cappingGroups.count())
                cappingGroups.forEach {
                    it.writeToParcel(dest, flags)
                }
            }

            writeInt(externalTags.size)
            externalTags.forEach {
                writeString(it.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Product> {

        /**
         * Arguments are read positionally in write order. The id and title are asserted non-null,
         * and valueOf throws if a stored enum name is unknown.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            return parcel.run {
                Product(
                    readString()!!,
                    readString(),
                    readString()!!,
                    List(readInt()) { parcelableCreator<Tip>().createFromParcel(this) },
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else ErrorProductAvailabilityStatus.valueOf(readString()!!),
                    createStringArrayList(),
                    readSerializable() as ZonedDateTime?,
                    if (readInt() == 0) null else Nutriscore.valueOf(readString()!!),
                    if (readInt() == 0) null else List(readInt()) { CappingGroupViewDto.CREATOR.createFromParcel(this) },
                    List(readInt()) { ExternalTag.valueOf(readString()!!) },
                )
            }
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }

    }
}
