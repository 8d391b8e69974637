/*
 * Navigation directions to the offer-choice destination, putting the optional choice into the
 * arguments bundle under the key offerChoice.
 */
package app.cart.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import java.io.Serializable

data class NavigateToOfferChoice(
    val offerChoice: OfferChoice?
) : NavDirections {

    override val actionId: Int
        get() = R.id.navigate_to_offer_choice

    override val arguments: Bundle
        get() = Bundle().also {
            // The check is made on the class, not the value, so a null choice is still stored as
            // null.
            if (Parcelable::class.java.isAssignableFrom(OfferChoice::class.java)) {
                it.putParcelable("offerChoice", offerChoice)
            } else if (Serializable::class.java.isAssignableFrom(OfferChoice::class.java)) {
                it.putSerializable("offerChoice", offerChoice as Serializable?)
            }
        }
}
