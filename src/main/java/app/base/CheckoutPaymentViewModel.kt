/*
 * Runs checkout as soon as the view model is built and turns the result into either a finalized
 * order or a screen event. On success, payOrder reads the cart, finalizes the order, sends the
 * recap navigation event and then calls trackPayment. trackPayment sends three analytics events
 * built from the order, both restaurant lookups, loyalty membership, the shipping mode and the
 * cart read earlier. Failures reach the screen through two paths: the checkout's Failure goes
 * through toPaymentState, and other errors go through onError; both fall back on the same failure
 * mapper.
 */
package app.base

import androidx.lifecycle.SavedStateHandle

import app.cart.CartSnapshotProvider
import app.config.AppConfigProvider
import app.delivery.eligibility.RestaurantFallback
import app.events.OrderActionTag
import app.events.OrderPurchasedEvent
import app.events.PurchaseClickAndCollect
import app.events.PurchaseDelivery
import app.events.PurchaseEatIn
import app.concurrency.ErrorHandlingViewModel
import app.di4.Failure
import app.di4.Success
import app.events3.EmptyUiState
import app.events3.SerializableUiState
import app.events3.UiState
import app.loyalty.LoyaltyPointsUseCase
import app.payment.checkout.DisconnectedAccount
import app.payment.checkout.GenericPaymentError
import app.payment.options.CheckoutFlow
import app.payment.options.OrderSubmitter
import app.braze.wrapper.AnalyticsTracker
import app.restaurant.RestaurantRepository
import app.session.CustomerSessionStore
import kotlinx.coroutines.flow.first
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelInsufficientBalanceException
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * Finalizes a paid order, then navigates to its recap and tracks the purchase.
 * Errors are mapped to UI events through [OrderFailureMapper]; [PaymentException]
 * (including [DisconnectedAccount]) and supplementary payment errors get their own states.
 */
class CheckoutPaymentViewModel(
    savedStateHandle: SavedStateHandle,
    private val orderSession: CheckoutFlow,
    private val restaurantProvider: RestaurantFallback,
    private val analyticsTracker: AnalyticsTracker,
    private val restaurantRepository: RestaurantRepository,
    private val eligibilityChecker: LoyaltyPointsUseCase,
    private val customerSessionStore: CustomerSessionStore,
    private val cartRepository: OrderSubmitter,
    private val paymentErrorMapper: OrderFailureMapper,
    private val appConfigProvider: AppConfigProvider,
) : ErrorHandlingViewModel(savedStateHandle, EmptyUiState.INSTANCE) {

    // Written (inferred): the payment's start. The first commit starts it from the fragment's compiled observer
    // (app.ui.actions.ActionInvoker kind 20, through paymentflows.PaymentStatusBlock kind 15 and
    // collectors.PaymentStateAction kind 7, which exist nowhere) as the screen opens: the order is placed and paid
    // (CheckoutFlow.initiate), a paid order is finalized (payOrder), a failure becomes its screen event. A part-paid
    // order's balance (job 46) is paid instead, through CheckoutFlow.checkout.
    init {
        launch {
            // A Success value is cast straight to Order, and a Failure's error is turned into a
            // screen state by the toPaymentState extension below.
            when (val outcome = orderSession.checkout()) {
                is Success<*> -> payOrder(outcome.value as Order)
                is Failure -> sendEvent(outcome.error.toPaymentState())
            }
        }
    }

    suspend fun payOrder(order: Order) {
        // The cart is read before finalizeOrder runs, so the offer and points flags in
        // trackPayment describe the cart as it was before finalization.
        val cart = appConfigProvider.cartStore.source.first()
        // getOrThrow makes a failed finalization throw out of payOrder, so the navigation event is
        // not sent and nothing is tracked.
        cartRepository.finalizeOrder(order).getOrThrow()

        // Navigation is sent before the restaurant lookups and tracking, so a failure in those
        // later steps comes after the recap event has already been sent.
        sendEvent(CheckoutPaymentEvent.NavigateToOrderRecap(order.ref))

        val persistentRestaurant = restaurantRepository.getRestaurant()
        val orderRestaurant = restaurantProvider.getRestaurant()

        trackPayment(
            order = order,
            persistentRestaurant = persistentRestaurant,
            orderRestaurant = orderRestaurant,
            cart = cart,
        )
    }

    /**
     * Every error, whatever its type or the current state, is passed to the mapper and sent as an
     * event, and the method returns true in every case.
     */
    override suspend fun onError(
        error: Exception,
        currentUiState: UiState,
    ): Boolean {
        val event = paymentErrorMapper.mapFailure(error)
        sendEvent(event)
        return true
    }

    fun Throwable.toPaymentState(): SerializableUiState {
        return when (this) {
            is PaymentException -> {
                // The payment error type decides the state: a DisconnectedAccount carries its
                // account into the disconnected-account error, and any other type is wrapped in
                // PaymentError.
                val error = paymentErrorType
                if (error is DisconnectedAccount) {
                    DorneVexDisconnectedAccountError(error.account)
                } else {
                    PaymentError(error)
                }
            }

            is ZenvarelInsufficientBalanceException -> {
                // The exception's own type, balance and minAmount are passed on to the screen
                // state unchanged.
                ZenvarelInsufficientBalance(type, balance, minAmount)
            }

            else -> {
                paymentErrorMapper.mapFailure(this)
            }
        }
    }

    suspend fun trackPayment(
        order: Order,
        persistentRestaurant: Restaurant?,
        orderRestaurant: Restaurant?,
        cart: Cart?,
    ) {
        val productIds = order.items.map { item -> item.productRef }
        // A missing items amount is tracked as 0.0 rather than skipping the event.
        val amount = order.itemsAmount ?: 0.0

        // This is used as a value with no else branch, so every DalleBex needs a branch here.
        val purchaseEvent = when (order.dalleBex) {
            // EAT_IN and SAT both produce the eat-in purchase event.
            DalleBex.EAT_IN, DalleBex.SAT -> {
                PurchaseEatIn(
                    ArrayList(productIds),
                    amount,
                )
            }

            DalleBex.DELIVERY -> {
                PurchaseDelivery(
                    ArrayList(productIds),
                    amount,
                )
            }

            DalleBex.CLICK_AND_COLLECT -> {
                PurchaseClickAndCollect(
                    ArrayList(productIds),
                    amount,
                )
            }
        }
        analyticsTracker.track(purchaseEvent)

        // If the total with delivery is null, the plain total is used instead.
        val totalWithDelivery = order.totalAmountWithDelivery ?: order.totalAmount
        // A missing order restaurant, shipping mode or order id is sent as an empty string, so
        // OrderPurchasedEvent always gets non-null text.
        val restaurant = orderRestaurant?.name ?: ""
        val isFidelityMember = eligibilityChecker.isMemberAtCurrentRestaurant()
        val restaurantId = orderRestaurant?.id ?: ""
        val shippingMode = customerSessionStore.getShippingMode() ?: ""
        val id = order.id ?: ""

        val orderPurchaseEvent = OrderPurchasedEvent(
            totalAmount = totalWithDelivery,
            restaurant = restaurant,
            isFidelityMember = isFidelityMember,
            restaurantId = restaurantId,
            shippingMode = shippingMode,
            productsId = ArrayList(productIds),
            orderId = id,
        )
        analyticsTracker.trackPurchase(orderPurchaseEvent)

        val differentOrder = persistentRestaurant?.id == orderRestaurant?.id
        val withOfferItem = cart?.offerBundles?.isNotEmpty() == true
        // A null cart or null points total counts as 0. For example, 150 used points gives true,
        // and 0 gives false.
        val withPointsItem = (cart?.totalUsedPoints ?: 0) > 0

        analyticsTracker.track(OrderActionTag(differentOrder, withOfferItem, withPointsItem))
    }
}
