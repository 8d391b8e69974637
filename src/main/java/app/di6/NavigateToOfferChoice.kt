/*
 * Wraps an optional OfferChoice as the navigation action R.id.navigate_to_offer_choice, storing it
 * under the key "offerChoice" and comparing instances by that field.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.offer.model.OfferChoice

import java.io.Serializable

import androidx.navigation.NavDirections as e0_2

class NavigateToOfferChoice(
    val offerChoice: OfferChoice?
) : e0_2 {

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The casts are nullable, so a null choice is still written under its key. A class that is
        // neither Parcelable nor Serializable leaves the key out without throwing.
        if (Parcelable::class.java.isAssignableFrom(OfferChoice::class.java)) {
            bundle.putParcelable("offerChoice", offerChoice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfferChoice::class.java)) {
            bundle.putSerializable("offerChoice", offerChoice as Serializable?)
        }
        return bundle
    }

    override val actionId: Int get() = R.id.navigate_to_offer_choice

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToOfferChoice) return false
        if (offerChoice != other.offerChoice) return false

        return true
    }

    override fun hashCode(): Int {
        // A null choice hashes to 0, which matches equals, since equals treats two null choices as
        // equal.
        return offerChoice?.hashCode() ?: 0
    }

    override fun toString(): String = "NavigateToOfferChoice(offerChoice=$offerChoice)"
}
