package app.reorder

import app.guest2.GuestAccountSource
import app.order4.OrderMapper
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.order.OrderStatusDto
import fr.rallelix.mcdplus.data.dto.order.OrderViewDto
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderItem
import fr.rallelix.mcdplus.domain.order.model.OrderItemType
import fr.rallelix.mcdplus.domain.order.model.OrderOrigin
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * Whether the order recap offers "Order again" (job 36: OrderRecapViewModel reads ReorderAvailability): the
 * "order again" flag (here through the app's own override source), the order's status, where it was placed and
 * what it holds. The job test (OrderRecapTest) takes the AVAILABLE path only.
 */
class ReorderAvailabilityTest {

    private val availability = ReorderAvailability()

    private val burger = OrderItem("PRD-CHEESE", "Cheeseburger", OrderItemType.PRODUCT, quantity = 1)

    /** A paid web order with one burger, as OrderMapper makes it from the server's order. */
    private fun order(status: OrderStatus = OrderStatus.PAID, origin: OrderOrigin = OrderOrigin.WEB,
                      items: List<OrderItem> = listOf(burger)): Order =
        OrderMapper(object : GuestAccountSource {
            override fun getGuestSecurityKey(orderRef: String): String? = null
        }).toDomain(
            OrderViewDto(
                maximalDateOfRetrieve = null, maxAvailableDate = null, dalleBex = DalleBexDto.TAKE_OUT, ref = "O-1",
                securityKey = null, status = OrderStatusDto.PAID, deliveryStatus = null, preparationStatus = null,
                items = null, injectionDate = null, delayed = false,
            ),
        ).copy(status = status, origin = origin, items = items)

    @Before
    fun flagOn() {
        FeatureFlagRegistry.instances.add(LocalOverrides)
        LocalOverrides.overrides[FeatureFlagKey.ORDER_AGAIN_FEATURE] = true
    }

    @After
    fun clear() {
        FeatureFlagRegistry.instances.clear()
        LocalOverrides.overrides.clear()
    }

    /** With the flag off, no order may be ordered again. */
    @Test
    fun theFlagGatesEveryOrder() {
        LocalOverrides.overrides[FeatureFlagKey.ORDER_AGAIN_FEATURE] = false
        assertEquals(ReorderEligibility.UNAVAILABLE, availability.resolveAvailability(order()))
    }

    /** An order placed elsewhere than through web ordering is shown disabled, with its own reason. */
    @Test
    fun anOrderNotFromTheWebIsDisabledForThatReason() {
        assertEquals(
            ReorderEligibility.DISABLED_BECAUSE_NOT_FROM_WEB,
            availability.resolveAvailability(order(origin = OrderOrigin.OTHER)),
        )
    }

    /** An order of promotional and reward items only has nothing to order again. */
    @Test
    fun anOrderOfPromotionsAndRewardsOnlyIsDisabled() {
        val promo = burger.copy(productRef = "PRD-PROMO", promo = true)
        val reward = burger.copy(productRef = "PRD-REWARD", rewardRef = 7)
        assertEquals(ReorderEligibility.DISABLED, availability.resolveAvailability(order(items = listOf(promo, reward))))
    }

    /** Cancelled and failed orders qualify as finished ones do; an order still being paid does not. */
    @Test
    fun cancelledOrFailedOrdersQualifyButNotOneInProgress() {
        assertEquals(ReorderEligibility.AVAILABLE, availability.resolveAvailability(order(OrderStatus.CANCELED)))
        assertEquals(ReorderEligibility.AVAILABLE, availability.resolveAvailability(order(OrderStatus.ERROR)))
        assertEquals(ReorderEligibility.UNAVAILABLE, availability.resolveAvailability(order(OrderStatus.PAYMENT_AUTHORIZED)))
    }
}
