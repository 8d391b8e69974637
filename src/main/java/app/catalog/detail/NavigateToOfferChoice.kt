/*
 * Describes navigation to the offer choice destination and carries one optional OfferChoice. That
 * value is put into a freshly built Bundle each time arguments is read, and equality and hashing
 * depend only on it.
 */
package app.catalog.detail

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import java.io.Serializable
import androidx.navigation.NavDirections

class NavigateToOfferChoice(
    val offerChoice: OfferChoice?
) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_offer_choice

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from OfferChoice's declared class, not from the value, so a
            // null choice is still stored under the key; if the class is neither Parcelable nor
            // Serializable, the bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(OfferChoice::class.java)) {
                result.putParcelable("offerChoice", this.offerChoice as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OfferChoice::class.java)) {
                result.putSerializable("offerChoice", this.offerChoice as Serializable?)
            }
            return result
        }

    override fun hashCode(): Int {
        // A null choice hashes to 0, which matches equals, where two null choices compare equal.
        return if (offerChoice == null) 0 else offerChoice.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToOfferChoice) {
            return false
        }
        if (offerChoice != other.offerChoice) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "NavigateToOfferChoice(offerChoice=" + this.offerChoice + ")"
    }
}
