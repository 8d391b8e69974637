/*
 * Decides whether a past order can be ordered again and, if not, why. isReorderable gates every
 * outcome: it needs the order-again flag plus a paid, finished, expired, cancelled or errored
 * order; resolveAvailability then checks origin and items.
 */
package app.reorder

import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderOrigin
import fr.rallelix.mcdplus.domain.order.model.OrderStatus

class ReorderAvailability {
    fun resolveAvailability(order: Order): ReorderEligibility = when {
        // Branch order matters: non-web orders stop here, so the later branches only ever see web
        // orders.
        isReorderable(order) && order.origin != OrderOrigin.WEB -> ReorderEligibility.DISABLED_BECAUSE_NOT_FROM_WEB
        // disabled when the order only holds promotional or reward items
        isReorderable(order) && order.origin == OrderOrigin.WEB && order.items.all { item ->
            item.promo || item.rewardRef != null
        } -> ReorderEligibility.DISABLED
        // Reached by web orders holding at least one regular item; a web order with an empty item
        // list went to DISABLED, since all() is true on an empty list.
        isReorderable(order) -> ReorderEligibility.AVAILABLE
        else -> ReorderEligibility.UNAVAILABLE
    }

    fun isReorderable(order: Order): Boolean = FeatureFlagRegistry.isFeatureEnabled(
        FeatureFlagKey.ORDER_AGAIN_FEATURE,
    ) && (
        order.status in listOf(
            OrderStatus.PAID,
            OrderStatus.FINISHED,
            OrderStatus.EXPIRED,
        ) ||
            order.isCancelled ||
            order.isInError
        )
}
