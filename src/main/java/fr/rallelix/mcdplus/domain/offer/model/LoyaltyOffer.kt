/*
 * Wraps one Bonus as an Offer and parcels it by hand: writeToParcel writes only the bonus, and
 * CREATOR reads it back.
 */
package fr.rallelix.mcdplus.domain.offer.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus

data class LoyaltyOffer(
    val bonus: Bonus,
) : Offer, Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyOffer> = object : Parcelable.Creator<LoyaltyOffer> {
            // The non-null assertion throws if the parcel holds a null bonus.
            override fun createFromParcel(parcel: Parcel) = LoyaltyOffer(
                bonus = parcel.readParcelable(LoyaltyOffer::class.java.classLoader)!!,
            )

            override fun newArray(size: Int): Array<LoyaltyOffer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bonus, flags)
    }
}
