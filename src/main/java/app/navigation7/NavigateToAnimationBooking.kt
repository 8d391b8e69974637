/*
 * Describes one navigation action to the animation booking destination, carrying a required
 * animation type and an optional restaurant. The arguments getter builds a fresh Bundle on each
 * access and picks putParcelable or putSerializable per argument type at runtime. Equality and
 * hashing use only the two carried values, so two instances with equal arguments compare equal.
 */
package app.navigation7

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R.id as IdResources
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.io.Serializable

public class NavigateToAnimationBooking(
    public val animationType: AnimationType,
    public val restaurant: Restaurant?,
) : NavDirections {
    public override val actionId: Int
        get() = IdResources.navigate_to_animation_booking

    public override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Restaurant has no final else branch, so if it were neither Parcelable nor
            // Serializable the "restaurant" key would simply be absent.
            if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                // Safe cast: checked by Parcelable::class.java.isAssignableFrom(Restaurant::class.java) check above
                bundle.putParcelable("restaurant", this.restaurant as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                // The nullable cast lets a null restaurant be stored under the key.
                bundle.putSerializable("restaurant", this.restaurant as Serializable?)
                // Safe cast: checked by Serializable::class.java.isAssignableFrom(Restaurant::class.java) check above
            }
            if (Parcelable::class.java.isAssignableFrom(AnimationType::class.java)) {
                // The non-null cast matches the non-null animationType property.
                bundle.putParcelable("animationType", this.animationType as Parcelable)
                // Safe cast: checked by Parcelable::class.java.isAssignableFrom(AnimationType::class.java) check above
            } else if (Serializable::class.java.isAssignableFrom(AnimationType::class.java)) {
                bundle.putSerializable("animationType", this.animationType as Serializable)
            } else {
                // This throw runs on every read of arguments, not at construction.
                throw UnsupportedOperationException(AnimationType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    public override fun toString(): String =
        "NavigateToAnimationBooking(animationType=$animationType, restaurant=$restaurant)"

    /**
     * A null restaurant contributes 0; with an animationType hash of 2 and no restaurant, the
     * result is 31 * 2 + 0 = 62.
     */
    public override fun hashCode(): Int = 31 * this.animationType.hashCode() +
            (this.restaurant?.hashCode() ?: 0)

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is NavigateToAnimationBooking) return false

        // Both values must match; the restaurant comparison treats two nulls as equal.
        return this.animationType == other.animationType &&
                this.restaurant == other.restaurant
    }
}
