/*
 * Wraps a required ProductOffer as the navigation action R.id.navigate_to_offer_details_dialog. It
 * stores the offer under the key "offer" and compares, hashes and prints instances by that offer
 * alone.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

import java.io.Serializable

import androidx.navigation.NavDirections as e0_2

class NavigateToOfferDetailsDialog(
    val offer: ProductOffer
) : e0_2 {

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The branch depends on the declared ProductOffer class, so it is the same for every
        // instance. If that class implements neither interface, every read of arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ProductOffer::class.java)) {
            bundle.putParcelable("offer", offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductOffer::class.java)) {
            bundle.putSerializable("offer", offer as Serializable)
        } else {
            throw UnsupportedOperationException(
                ProductOffer::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override val actionId: Int get() = R.id.navigate_to_offer_details_dialog

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToOfferDetailsDialog) return false
        if (offer != other.offer) return false

        return true
    }

    override fun hashCode(): Int {
        return offer.hashCode()
    }

    override fun toString(): String = "NavigateToOfferDetailsDialog(offer=$offer)"
}
