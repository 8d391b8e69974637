/*
 * Parcelable screen state for the delivery location details screen. It holds the address text, an
 * optional saved delivery address, the typed details, and loading and guest flags. Equality and
 * hashing cover all five fields, so identical values compare equal across re-emissions. The field
 * order written to a Parcel has to stay in step with whatever reads through CREATOR.
 */
package app.delivery.nav

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState
import app.payment.checkout.ParcelCreator
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress

data class DeliveryLocationDetailsState constructor(val address: String, val deliveryAddress: DeliveryAddress?, val details: String, val isLoading: Boolean, val isUserAGuest: Boolean) : UiState(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DeliveryLocationDetailsState) {
            return false
        }
        if (address != other.address) {
            return false
        } else if (deliveryAddress != other.deliveryAddress) {
            return false
        } else if (details != other.details) {
            return false
        } else if (isLoading != other.isLoading) {
            return false
        } else {
            return isUserAGuest == other.isUserAGuest
        }
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier fold: each field's hash is added to the running total, and the
        // total is multiplied by 31. The last field is added without a multiply, and a null
        // deliveryAddress contributes 0.
        var result = address.hashCode() * 31
        result = (result + (deliveryAddress?.hashCode() ?: 0)) * 31
        result = (result + details.hashCode()) * 31
        result = (result + isLoading.hashCode()) * 31
        return isUserAGuest.hashCode() + result
    }

    override fun toString(): String {
        // Log output labels this state DeliveryLocationDetailsFragmentState rather than the class
        // name, so search logs by that label.
        return "DeliveryLocationDetailsFragmentState(address=$address, deliveryAddress=$deliveryAddress, details=$details, isLoading=$isLoading, isUserAGuest=$isUserAGuest)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        val deliveryAddress = deliveryAddress
        // A marker int precedes the nullable address. A 0 means null and nothing follows; a 1
        // means the address's own parcel data follows.
        when (deliveryAddress) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                deliveryAddress.writeToParcel(dest, flags)
            }
        }
        dest.writeString(details)
        // Booleans are written as ints, 1 for true and 0 for false, in the order isLoading then
        // isUserAGuest.
        dest.writeInt(when (isLoading) {
            true -> 1
            else -> 0
        })
        dest.writeInt(when (isUserAGuest) {
            true -> 1
            else -> 0
        })
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryLocationDetailsState> = ParcelCreator(10) as Parcelable.Creator<DeliveryLocationDetailsState>
    }
}
