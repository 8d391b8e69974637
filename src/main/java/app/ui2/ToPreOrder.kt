package app.ui2

import fr.rallelix.mcdplus.domain.order.draft.PreOrder
import fr.rallelix.mcdplus.domain.order.model.Order

// Moved, unchanged, out of AnimationBookingKt.kt (left out: its title needs ComponentsKt's ColoredTopBar), so that
// CheckoutUseCase can call it; it goes back when AnimationBookingKt.kt comes in.

/**
 * Arguments are positional and must follow PreOrder's constructor order. Swapping two amounts of
 * the same type would still compile.
 */
fun Order.toPreOrder(): PreOrder = PreOrder(
    dalleBex,
    ancvEligibleAmount,
    mealVouchersEligibleAmount,
    zenvarelMinAmount,
    totalAmount,
    totalAmountWithDelivery,
    deliveryPartnerType,
    donationAmount,
    itemsAmount,
    deliveryServiceFee,
    deliveryFee,
    deliveryAmount,
    orderDeliveryGameFreeLad
)
