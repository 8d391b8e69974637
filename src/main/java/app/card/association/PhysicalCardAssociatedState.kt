/*
 * State shown once the card is linked; it parcels only its card number and is read back through
 * the SwitchingParcelCreator built with 18.
 */
package app.card.association

import android.os.Parcel
import app.parcel.SwitchingParcelCreator
import app.payment.webflow.CardStateBase

data class PhysicalCardAssociatedState(
    val cardNumber: String
) : CardStateBase() {

    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
    }

    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(18) as android.os.Parcelable.Creator<PhysicalCardAssociatedState>
    }
}
