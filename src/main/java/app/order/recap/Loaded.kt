/*
 * Parcelable CardStateBase snapshot of a loaded order with its restaurant, user and fidelity
 * flags, from which it derives whether reordering and a payment-authorized display apply.
 */
package app.order.recap

import app.payment.webflow.CardStateBase
import app.reorder.ReorderEligibility
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
data class Loaded(
    val order: Order,
    val retrievalDate: ZonedDateTime,
    val pod: Pod?,
    val restaurant: Restaurant,
    val isUserAGuest: Boolean,
    val isRestaurantFavorite: Boolean,
    val hasRewards: Boolean,
    val hasGeofencingPermissions: Boolean,
    val isLoading: Boolean,
    val reorderEligibility: ReorderEligibility,
    val userHasMembership: Boolean,
    val earnAndBurnedPoints: EarnAndBurnedPoints?,
    val isFidelityInError: Boolean,
) : CardStateBase() {
    /**
     * Set once in init and left out of the parcel; the parcel is restored through the constructor,
     * so init recomputes it.
     */
    @IgnoredOnParcel
    val canReorder: Boolean

    init {
        val isOrderEligible = order.status in listOf(OrderStatus.PAID, OrderStatus.FINISHED)
        // Example: a non-member with points data present gets false here, so canReorder then
        // depends on isFidelityInError.
        val alreadyEarnedPoints = userHasMembership || earnAndBurnedPoints == null
        // Guests can never reorder. When fidelity is in error, only the points check is
        // skipped; the order must still be PAID or FINISHED.
        canReorder = !isUserAGuest && isOrderEligible && (alreadyEarnedPoints || isFidelityInError)
    }

    /**
     * Recomputed on each read: true only for PAYMENT_AUTHORIZED orders whose isInjected is false.
     */
    val isPaymentAuthorized: Boolean
        get() = order.status == OrderStatus.PAYMENT_AUTHORIZED && order.isInjected.not()
}
