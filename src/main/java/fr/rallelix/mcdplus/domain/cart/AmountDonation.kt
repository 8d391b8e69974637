/*
 * Donation variant carrying one monetary amount, parcelled as exactly that single double.
 */
package fr.rallelix.mcdplus.domain.cart

data class AmountDonation(
    val amount: Double
) : fr.rallelix.mcdplus.domain.cart.Donation() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        val dest = parcel
        // Only the amount goes into the parcel, so the matching creator must read back exactly one
        // double and nothing else.
        dest.writeDouble(amount)

    }

    override fun toString(): String {
        return "Amount(amount=" + amount + ")"
    }

    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<AmountDonation> = android.support.v4.media.session.b_2(16)
    }
}
