package app.deliveryaddress

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiTypeParcelCreator
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.Locality

/**
 * An address the customer saved (home, work ...), offered first in the search.
 */
data class SavedAddress(
    val address: String,
    val type: DeliveryAddressType,
    val locality: Locality,
) : AddressSuggestionBase() {

    override fun describeContents(): Int = 0

    /** Written in the order MultiTypeParcelCreator kind 3 reads: address, type name, locality. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(type.name)
        dest.writeParcelable(locality, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SavedAddress> = MultiTypeParcelCreator(3) as Parcelable.Creator<SavedAddress>
    }
}
