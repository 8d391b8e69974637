/*
 * A UI event that reports a delivery eligibility error together with its locality and a
 * restaurant, compared and hashed by those three values. Unlike the matching navigation action,
 * the restaurant here must be non-null.
 */
package app.navigation7

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

public class ShowDeliveryEligibilityError(
    public val deliveryEligibility: DeliveryEligibility,
    public val deliveryLocality: Locality,
    public val restaurant: Restaurant,
) : BaseUiEvent() {
    public override fun toString() =
        "ShowDeliveryEligibilityError(deliveryLocality=$deliveryLocality, deliveryEligibility=$deliveryEligibility, restaurant=$restaurant)"

    /**
     * Example: locality 1, eligibility 2, restaurant 3 give 31 * (31 * 1 + 2) + 3 = 1026.
     */
    public override fun hashCode() =
        31 * (31 * deliveryLocality.hashCode() + deliveryEligibility.hashCode()) + restaurant.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is ShowDeliveryEligibilityError) return false

        // All three values must be equal for two events to match.
        return this.deliveryLocality == other.deliveryLocality &&
                this.deliveryEligibility == other.deliveryEligibility &&
                this.restaurant == other.restaurant
    }
}
