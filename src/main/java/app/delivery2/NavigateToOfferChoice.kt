/*
 * Navigation direction to the offer choice screen, built from a FlowWrapper event. Its arguments
 * Bundle holds offerChoice under the key "offerChoice", including when it is null, as Parcelable
 * or Serializable by the declared class.
 */
package app.delivery2

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import java.io.Serializable
import androidx.navigation.NavDirections

data class NavigateToOfferChoice(
    val offerChoice: OfferChoice?
) : NavDirections {
    override val actionId: Int = R.id.navigate_to_offer_choice
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(OfferChoice::class.java)) {
                bundle.putParcelable("offerChoice", offerChoice as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OfferChoice::class.java)) {
                bundle.putSerializable("offerChoice", offerChoice as Serializable?)
            }
            return bundle
        }
}
