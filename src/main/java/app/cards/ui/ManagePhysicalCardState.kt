/*
 * Parcelable screen state that holds the physical card number and a loading flag, written as a
 * string and then an int.
 */
package app.cards.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiTypeParcelCreator
import app.payment.webflow.CardStateBase

data class ManagePhysicalCardState(
    val physicalCardNumber: String,
    val isLoading: Boolean
) : CardStateBase() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(physicalCardNumber)
        // The flag is written as 1 or 0 after the number, so any reader must take them in that
        // order.
        dest.writeInt(if (isLoading) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManagePhysicalCardState> = MultiTypeParcelCreator(5) as Parcelable.Creator<ManagePhysicalCardState>
    }
}
