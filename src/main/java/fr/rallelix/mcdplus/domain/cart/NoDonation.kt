/*
 * Donation variant with no data; as a singleton it is parcelled as one constant int only.
 */
package fr.rallelix.mcdplus.domain.cart

object NoDonation : fr.rallelix.mcdplus.domain.cart.Donation() {

    @JvmField val CREATOR: android.os.Parcelable.Creator<NoDonation> = android.support.v4.media.session.b_2(17)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
