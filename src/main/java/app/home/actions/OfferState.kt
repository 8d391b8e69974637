/*
 * Holds the offers listed on the home screen and whether more are available, with Parcel writing,
 * equality, hashing and destructuring over those two fields.
 */
package app.home.actions

import android.os.Parcel
import android.os.Parcelable
import app.di.StringFormatter.writeSizeAndIterate
import app.di.StringFormatter
import app.parcelable.TypedParcelCreator

class OfferState(
    val offers: List<Any> = emptyList(),
    val hasMoreOffers: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Offers are typed as Any, but each must be Parcelable at runtime, because the loop casts
        // it before writeParcelable.
        val iterator = writeSizeAndIterate(offers, dest)
        while (iterator.hasNext()) {
            writeParcelable(iterator.next() as Parcelable, flags)
        }
        writeInt(if (hasMoreOffers) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferState) return false
        if (offers != other.offers) return false
        return hasMoreOffers == other.hasMoreOffers
    }

    override fun hashCode(): Int {
        var result = offers.hashCode()
        // Two states with equal offer lists hash the same unless the Boolean differs, which
        // matches equals comparing exactly these two fields.
        result = 31 * result + hasMoreOffers.hashCode()
        return result
    }

    override fun toString(): String = "OfferState(offers=$offers, hasMoreOffers=$hasMoreOffers)"

    // Destructured by the home screen's state handler (CustomerService): offers, hasMoreOffers.
    operator fun component1(): List<Any> = offers
    operator fun component2(): Boolean = hasMoreOffers

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferState> = TypedParcelCreator(27) as Parcelable.Creator<OfferState>
    }
}
