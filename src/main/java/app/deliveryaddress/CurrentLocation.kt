package app.deliveryaddress

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiTypeParcelCreator
import fr.rallelix.mcdplus.domain.delivery.model.Locality

/**
 * The locality found at the device's position, offered as "current location".
 */
data class CurrentLocation(
    val locality: Locality,
) : AddressSuggestionBase() {

    override fun describeContents(): Int = 0

    /** The locality alone, as MultiTypeParcelCreator kind 2 reads it. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(locality, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentLocation> = MultiTypeParcelCreator(2) as Parcelable.Creator<CurrentLocation>
    }
}
