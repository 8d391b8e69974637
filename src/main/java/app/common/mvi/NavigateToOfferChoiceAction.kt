/*
 * Navigation directions to the offer choice destination, carrying an optional OfferChoice under
 * the key "offerChoice". Equality and the hash depend on that offer choice alone.
 */
package app.common.mvi

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import java.io.Serializable

public class NavigateToOfferChoiceAction(
    public val offerChoice: OfferChoice?,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.navigate_to_offer_choice

    public override val arguments: Bundle
        get() {
            // Each read builds a new Bundle.
            val result = Bundle()
            // Parcelable is tried before Serializable. If OfferChoice is neither, the bundle stays
            // empty, and a null offerChoice is stored as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(OfferChoice::class.java)) {
                result.putParcelable("offerChoice", this.offerChoice as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OfferChoice::class.java)) {
                result.putSerializable("offerChoice", this.offerChoice as Serializable?)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToOfferChoiceAction) return false

        if (offerChoice != other.offerChoice) return false

        return true
    }

    public override fun hashCode(): Int {
        return offerChoice?.hashCode() ?: 0
    }

    public override fun toString(): String = buildString {
        append("NavigateToOfferChoice")
        append("(")
        append("offerChoice=")
        append(offerChoice)
        append(")")
    }
}
