package app.cart3

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.cart.Donation

/**
 * The cart's donation block: the amounts offered, whether the round-up choice is open (the cart
 * total is not already whole) and the donation picked, if any. CartViewModel starts it empty;
 * RecalculateCartStateLambda rebuilds it on each cart change.
 * Parcelled by app.payment.checkout.ParcelCreator kind 14, which reads the fields in this order.
 */
data class FoundationDonationState(
    val donationChoices: List<Donation>,
    val replaceLastIfNoDonation: Boolean,
    val selectedDonation: Donation?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Count and donations, the flag as 1 or 0, then the selected donation (may be null). */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(donationChoices.size)
        for (donation in donationChoices) {
            dest.writeParcelable(donation, flags)
        }
        dest.writeInt(if (replaceLastIfNoDonation) 1 else 0)
        dest.writeParcelable(selectedDonation, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoundationDonationState> =
            app.payment.checkout.ParcelCreator(14) as Parcelable.Creator<FoundationDonationState>
    }
}
