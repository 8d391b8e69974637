/*
 * Two offer kinds that are parcelled as their constant name and restored by CREATOR through
 * valueOf.
 */
package fr.rallelix.mcdplus.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class OfferType: Parcelable {
    CONDITION, OFFER;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferType> = object : Parcelable.Creator<OfferType> {
            override fun createFromParcel(parcel: Parcel): OfferType {
                // Throws on null or on a name that matches no constant, so a parcel written before
                // a rename cannot be read after it.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OfferType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
