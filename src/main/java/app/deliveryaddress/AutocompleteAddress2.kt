package app.deliveryaddress

import android.os.Parcel
import android.os.Parcelable
import app.delivery.Id
import app.parcel2.MultiTypeParcelCreator
import fr.rallelix.mcdplus.domain.delivery.model.GpsLocation

/**
 * An autocomplete suggestion: its text, the place id to look it up with, and its position when the
 * suggestion carries one. Choosing it turns it into a domain AutocompleteAddress to geocode.
 */
data class AutocompleteAddress2(
    val address: String,
    val placeId: Id,
    val location: GpsLocation?,
) : AddressSuggestionBase() {

    override fun describeContents(): Int = 0

    /** Written in the order MultiTypeParcelCreator kind 1 reads: text, position, then the place id. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeParcelable(location, flags)
        dest.writeParcelable(placeId, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteAddress2> = MultiTypeParcelCreator(1) as Parcelable.Creator<AutocompleteAddress2>
    }
}
