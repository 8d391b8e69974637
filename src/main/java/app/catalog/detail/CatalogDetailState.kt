/*
 * Holds the catalog detail screen state: the entries shown, an optional eligibility error, price
 * and loading flags, and an optional notice. Equality and hashing cover all five fields, so two
 * states with the same contents compare equal. The state is written to a Parcel in a fixed order,
 * and the shared CREATOR must read it back in that same order.
 */
package app.catalog.detail

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelCreatorDispatch
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import app.events3.UiState

/**
 * A state built with no arguments has no entries and has both showPrice and isLoading set to true.
 */
class CatalogDetailState(
    val catalogEntries: List<CatalogEntry> = emptyList(),
    val offerNotEligibleError: DalleBexEligibility? = null,
    val showPrice: Boolean = true,
    val isLoading: Boolean = true,
    val mcCafeNotice: McCafeNotice? = null,
) : UiState(), Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CatalogDetailState) {
            return false
        }
        return catalogEntries == other.catalogEntries &&
            offerNotEligibleError == other.offerNotEligibleError &&
            showPrice == other.showPrice &&
            isLoading == other.isLoading &&
            mcCafeNotice == other.mcCafeNotice
    }

    /**
     * Each field is folded in with the multiplier 31 and a null field adds 0, so states that are
     * equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = catalogEntries.hashCode()
        result = result * 31 + (offerNotEligibleError?.hashCode() ?: 0)
        result = result * 31 + showPrice.hashCode()
        result = result * 31 + isLoading.hashCode()
        result = result * 31 + (mcCafeNotice?.hashCode() ?: 0)
        return result
    }

    override fun toString() = buildString {
        append("CatalogDetailState(")

        append("catalogEntries=")
        append(catalogEntries)
        append(", ")

        append("offerNotEligibleError=")
        append(offerNotEligibleError)
        append(", ")

        append("showPrice=")
        append(showPrice)
        append(", ")

        append("isLoading=")
        append(isLoading)
        append(", ")

        append("mcCafeNotice=")
        append(mcCafeNotice)
        append(")")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many entries follow; an empty list writes
        // just 0.
        dest.writeInt(catalogEntries.size)
        for (entry in catalogEntries) {
            // Each entry is cast to Parcelable, so an entry that does not implement it throws
            // ClassCastException here.
            dest.writeParcelable(entry as Parcelable, flags)
        }
        val offerNotEligibleError = this.offerNotEligibleError
        // A nullable field is written as a 1 or 0 presence flag, followed by its payload only when
        // the flag is 1.
        if (offerNotEligibleError == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            offerNotEligibleError.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showPrice) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
        val mcCafeNotice = this.mcCafeNotice
        if (mcCafeNotice == null) {
            dest.writeInt(0)
            // The early return ends the parcel at the flag, because mcCafeNotice is the last field
            // written.
            return
        }
        dest.writeInt(1)
        mcCafeNotice.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogDetailState> =
            ParcelCreatorDispatch(10) as Parcelable.Creator<CatalogDetailState>
    }
}
