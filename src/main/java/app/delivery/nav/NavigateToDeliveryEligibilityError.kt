/*
 * Navigation directions to the delivery eligibility error screen. They carry the eligibility, the
 * locality and an optional restaurant in an argument bundle, plus a deliveryMode key that is
 * always null. The bundle is rebuilt on every read of arguments. Equality, hash and string form
 * cover the same three values.
 */
package app.delivery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import java.io.Serializable

/**
 * Directions for navigating to the delivery eligibility error screen.
 *
 * @property deliveryEligibility The [DeliveryEligibility] of the delivery.
 * @property deliveryLocality The [Locality] of the delivery.
 * @property restaurant The [Restaurant] associated with the delivery (optional).
 */
class NavigateToDeliveryEligibilityError(
    val deliveryEligibility: DeliveryEligibility,
    val deliveryLocality: Locality,
    val restaurant: Restaurant?,
) : NavDirections {

    override val actionId: Int
        get() = R.id.navigate_to_deliveryEligibilityError

    override val arguments: Bundle
        get() = Bundle().apply {
            // Chooses the bundle method from the declared class, not the runtime value, so a null
            // restaurant is still stored as a null entry; a class that is neither Parcelable nor
            // Serializable throws.
            fun <T> putNavValue(key: String, value: T, javaClass: Class<*>) {
                when {
                    Parcelable::class.java.isAssignableFrom(javaClass) -> putParcelable(
                        key,
                        value as Parcelable?
                    )

                    Serializable::class.java.isAssignableFrom(javaClass) -> putSerializable(
                        key,
                        value as Serializable?
                    )

                    else -> throw UnsupportedOperationException(
                        javaClass.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            putNavValue("deliveryLocality", deliveryLocality, Locality::class.java)
            putNavValue("deliveryEligibility", deliveryEligibility, DeliveryEligibility::class.java)
            putNavValue("restaurant", restaurant, Restaurant::class.java)
            // The delivery mode is always passed as null.
            when {
                // Whether the null deliveryMode goes in as Parcelable or Serializable depends on
                // DeliveryLocationMode's type; if it is neither, no key is written.
                Parcelable::class.java.isAssignableFrom(DeliveryLocationMode::class.java) ->
                    putParcelable("deliveryMode", null)

                Serializable::class.java.isAssignableFrom(DeliveryLocationMode::class.java) ->
                    putSerializable("deliveryMode", null)
            }
        }

    /**
     * Compares by value on the three properties; deliveryMode is left out since it is never set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToDeliveryEligibilityError) return false
        return deliveryLocality == other.deliveryLocality &&
                deliveryEligibility == other.deliveryEligibility &&
                restaurant == other.restaurant
    }

    override fun hashCode(): Int {
        var result = deliveryLocality.hashCode()
        result = result * 31 + deliveryEligibility.hashCode()
        // A null restaurant contributes 0, and the final multiply by 31 stands for the always-null
        // deliveryMode, whose own contribution is 0.
        result = result * 31 + (restaurant?.hashCode() ?: 0)
        // deliveryMode is always null
        return result * 31
    }

    /**
     * Prints deliveryMode as null to match what the bundle carries.
     */
    override fun toString(): String =
        "NavigateToDeliveryEligibilityError(deliveryLocality=" + deliveryLocality +
                ", deliveryEligibility=" + deliveryEligibility +
                ", restaurant=" + restaurant + ", deliveryMode=null)"

}
