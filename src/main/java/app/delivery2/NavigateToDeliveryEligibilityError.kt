/*
 * Navigation direction to the delivery eligibility error screen, carrying a locality, an
 * eligibility, an optional restaurant and an optional delivery mode. Each read of the arguments
 * getter builds a new Bundle. The getter puts every value under its property name, as Parcelable
 * or Serializable according to the declared class. For locality, eligibility and restaurant, a
 * class that implements neither interface makes the getter throw UnsupportedOperationException.
 */
package app.delivery2

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * deliveryMode defaults to null, so callers may leave it out.
 */
data class NavigateToDeliveryEligibilityError(
    val deliveryLocality: Locality,
    val deliveryEligibility: DeliveryEligibility,
    val restaurant: Restaurant?,
    val deliveryMode: DeliveryLocationMode? = null
) : NavDirections {
    /**
     * Id of the navigation action that NavController follows to reach the error destination.
     */
    override val actionId: Int = R.id.navigate_to_deliveryEligibilityError
    override val arguments: Bundle
        get() {
            // Built anew on each access, so later changes to this Bundle never reach another
            // caller's copy.
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Locality::class.java)) {
                bundle.putParcelable("deliveryLocality", deliveryLocality as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Locality::class.java)) {
                bundle.putSerializable("deliveryLocality", deliveryLocality as Serializable)
            } else {
                throw UnsupportedOperationException(Locality::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(DeliveryEligibility::class.java)) {
                bundle.putParcelable("deliveryEligibility", deliveryEligibility as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryEligibility::class.java)) {
                bundle.putSerializable("deliveryEligibility", deliveryEligibility as Serializable)
            } else {
                throw UnsupportedOperationException(DeliveryEligibility::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                // restaurant is nullable, so a null is stored under the key as a null value rather
                // than being skipped.
                bundle.putParcelable("restaurant", restaurant as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                bundle.putSerializable("restaurant", restaurant as Serializable?)
            } else {
                throw UnsupportedOperationException(Restaurant::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
                bundle.putParcelable("deliveryMode", deliveryMode as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
                bundle.putSerializable("deliveryMode", deliveryMode as Serializable?)
            }
            return bundle
        }
}
