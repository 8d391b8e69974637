/*
 * Navigation action to the delivery eligibility error destination, carrying a locality, an
 * eligibility, an optional restaurant and an optional delivery mode. The arguments getter builds a
 * new Bundle on every read. For each argument it picks putParcelable or putSerializable by testing
 * the declared class at runtime. A required type that is neither makes the getter throw
 * UnsupportedOperationException.
 */
package app.restaurants2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import java.io.Serializable

public data class NavigateToDeliveryEligibilityError(
  public val deliveryLocality: Locality,
  public val deliveryEligibility: DeliveryEligibility,
  public val restaurant: Restaurant?,
  public val deliveryMode: DeliveryLocationMode? = null
) : NavDirections {
  public override val actionId: Int
    public get() = R.id.navigate_to_deliveryEligibilityError

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    public get() {
      val result = Bundle()
      // The test is on the declared class, not on the value, so in a given build the branch taken
      // never varies. Parcelable is tried first, so a type implementing both interfaces is stored
      // as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Locality::class.java)) {
        result.putParcelable("deliveryLocality", deliveryLocality as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Locality::class.java)) {
        result.putSerializable("deliveryLocality", deliveryLocality as Serializable)
      } else {
        throw UnsupportedOperationException(Locality::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(DeliveryEligibility::class.java)) {
        result.putParcelable("deliveryEligibility", this.deliveryEligibility as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeliveryEligibility::class.java)) {
        result.putSerializable("deliveryEligibility", this.deliveryEligibility as Serializable)
      } else {
        throw UnsupportedOperationException(DeliveryEligibility::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // restaurant may be null; the nullable cast writes a null under the key instead of leaving
      // the key out.
      if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
        result.putParcelable("restaurant", this.restaurant as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
        result.putSerializable("restaurant", this.restaurant as Serializable?)
      } else {
        throw UnsupportedOperationException(Restaurant::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the other three arguments, deliveryMode has no throwing else branch: if its class
      // is neither Parcelable nor Serializable, the key is simply absent from the bundle.
      if (Parcelable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
        result.putParcelable("deliveryMode", this.deliveryMode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
        result.putSerializable("deliveryMode", this.deliveryMode as Serializable?)
      }
      return result
    }
}
