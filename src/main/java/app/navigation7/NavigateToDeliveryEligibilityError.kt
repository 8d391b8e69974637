/*
 * Describes one navigation action to the delivery eligibility error destination, carrying the
 * eligibility result, the locality and an optional restaurant. Reading arguments builds a new
 * Bundle with keys in the order deliveryLocality, deliveryEligibility, restaurant and
 * deliveryMode, choosing Parcelable or Serializable storage per type at runtime. deliveryMode has
 * no property and is fixed at null in the bundle, the string form and the hash. Equality compares
 * only the three real properties.
 */
package app.navigation7

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R.id as IdResources
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import java.io.Serializable

public class NavigateToDeliveryEligibilityError(
    public val deliveryEligibility: DeliveryEligibility,
    public val deliveryLocality: Locality,
    public val restaurant: Restaurant?,
) : NavDirections {
    public override val actionId: Int
        get() = IdResources.navigate_to_deliveryEligibilityError

    /**
     * Each argument type is checked in turn, and the first type that is neither Parcelable nor
     * Serializable throws UnsupportedOperationException, leaving no bundle returned.
     */
    public override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Locality is required, so its cast is non-null and it is written first.
            if (Parcelable::class.java.isAssignableFrom(Locality::class.java)) {
                // Safe cast: checked by Parcelable::class.java.isAssignableFrom(Locality::class.java) check above
                bundle.putParcelable("deliveryLocality", this.deliveryLocality as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Locality::class.java)) {
                bundle.putSerializable("deliveryLocality", this.deliveryLocality as Serializable)
                // Safe cast: checked by Serializable::class.java.isAssignableFrom(Locality::class.java) check above
            } else {
                throw UnsupportedOperationException(Locality::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(DeliveryEligibility::class.java)) {
                bundle.putParcelable("deliveryEligibility", this.deliveryEligibility as Parcelable)
                // Safe cast: checked by Parcelable::class.java.isAssignableFrom(DeliveryEligibility::class.java) check above
            } else if (Serializable::class.java.isAssignableFrom(DeliveryEligibility::class.java)) {
                bundle.putSerializable("deliveryEligibility", this.deliveryEligibility as
                        Serializable)
                // Safe cast: checked by Serializable::class.java.isAssignableFrom(DeliveryEligibility::class.java) check above
            } else {
                throw UnsupportedOperationException(DeliveryEligibility::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                // The nullable cast allows a null restaurant to be stored under "restaurant".
                bundle.putParcelable("restaurant", this.restaurant as Parcelable?)
                // Safe cast: checked by Parcelable::class.java.isAssignableFrom(Restaurant::class.java) check above
            } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                bundle.putSerializable("restaurant", this.restaurant as Serializable?)
            } else {
                throw UnsupportedOperationException(Restaurant::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // deliveryMode is always passed as null
            if (Parcelable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
                // A null value still creates the "deliveryMode" key, so a reader's containsKey
                // check on it returns true.
                bundle.putParcelable("deliveryMode", null)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
                bundle.putSerializable("deliveryMode", null)
            }
            return bundle
        }

    /**
     * deliveryMode is printed as literal text rather than read from a field.
     */
    public override fun toString(): String =
        "NavigateToDeliveryEligibilityError(deliveryLocality=$deliveryLocality, deliveryEligibility=$deliveryEligibility, restaurant=$restaurant, deliveryMode=null)"

    public override fun hashCode(): Int {
        var result = deliveryLocality.hashCode()
        result = 31 * result + deliveryEligibility.hashCode()
        // restaurant is nullable here; Kotlin's hashCode on a nullable receiver returns 0 for null
        // instead of throwing.
        result = 31 * result + restaurant.hashCode()
        // deliveryMode is always null and contributes 0
        result = 31 * result
        // Worked example: locality hash 1, eligibility hash 2 and a null restaurant give ((1 * 31
        // + 2) * 31 + 0) * 31 = 31713.
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is NavigateToDeliveryEligibilityError) return false

        // deliveryMode is left out because it is the same null for every instance.
        return this.deliveryLocality == other.deliveryLocality &&
                this.deliveryEligibility == other.deliveryEligibility &&
                this.restaurant == other.restaurant
    }
}
