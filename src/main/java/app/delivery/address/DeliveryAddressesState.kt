/*
 * Holds the saved address list and a loading flag as screen state that is compared by value and
 * can be written to a Parcel.
 */
package app.delivery.address

import android.os.Parcel
import android.os.Parcelable
import app.di.StringFormatter
import app.events3.UiState
import app.parcel2.MultiTypeParcelCreator
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress

/**
 * State which represents the screen of saved addresses to the user.
 */
internal class DeliveryAddressesState(
    val addresses: List<DeliveryAddress>,
    val isLoading: Boolean
) : UiState(),
    Parcelable
{
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if(this !== other) {
            if (other !is DeliveryAddressesState) {
                return false
            }
            if (addresses != other.addresses) {
                return false
            }
            return isLoading == other.isLoading
        }
        return true
    }

    // Combines both fields as addresses.hashCode() * 31 plus the Boolean hash. For an empty list
    // (hash 1) with isLoading true this gives 31 + 1231 = 1262.
    override fun hashCode(): Int {
        val result = addresses.hashCode() * 31
        return result + isLoading.hashCode()
    }

    override fun toString(): String =
        "State(" +
        "addresses=$addresses, " +
        "isLoading=$isLoading" +
        ")"

    // Writes the elements returned by writeSizeAndIterate, each through
    // DeliveryAddress.writeToParcel, and then isLoading as 1 or 0; a reader has to consume the
    // Parcel in this same order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val items = StringFormatter.writeSizeAndIterate(addresses, dest)
        for (value in items) {
            val addr = value as DeliveryAddress
            addr.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isLoading) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = MultiTypeParcelCreator(15) as Parcelable.Creator<DeliveryAddressesState>
    }
}
