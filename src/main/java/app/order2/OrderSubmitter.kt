/*
 * Places an order: placeOrder reads the cart, restaurant, dalleBex, pod, expected time, user and
 * locality from the injected providers, rejects missing required values, and derives the phone,
 * delivery info, geofence flag and collecting info. All of them go to restaurantCart.checkOrder,
 * and checkOrderValidity maps that result to Success(order) or to a GenericFailure wrapping
 * OrderCheckException.
 */
package app.order2

import app.analytics2.Analytics
import app.cart.CartSnapshotProvider
import app.coroutine.OrderCheckResult
import app.codec.SharedHelper
import app.delivery.DeliveryInteractor
import app.delivery.eligibility.RestaurantFallback
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.payment.options.OrderDeliveryInfo2
import app.payment.options.ScreenContract
import app.pods.selection.DeliveryFeeRepository
import app.restaurant.RoomDatabaseProvider
import app.state2.StateHolderB
import checkout.CheckoutJob
import dallebex.DalleBexProvider2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import fr.rallelix.mcdplus.domain.order.OrderCheckException
import fr.rallelix.mcdplus.domain.order.model.CollectingInfo
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderValidityError
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import geofencing3.GeofencingManager
import loyalty.LoyaltyRepository
import user.AuthenticatedUser
import user.CartState

class OrderSubmitter(
    private val userRepository: CartSnapshotProvider,
    private val restaurantCart: ScreenContract,
    private val placeOrderUseCase: Analytics,
    private val restaurantSelection: RestaurantFallback,
    private val dalleBexSelection: DalleBexProvider2,
    private val podSelection: DeliveryFeeRepository,
    private val localityProvider: DeliveryInteractor,
    private val collectingInfoProvider: StateHolderB,
    private val timeProvider: LoyaltyRepository,

    private val userRepository2: RoomDatabaseProvider,
    private val cartValidator: GeofencingManager,
    private val orderGateway: SharedHelper,
    private val orderCheckFlow: CheckoutJob
) {
    /**
     * Every exception except cancellation, including the argument checks below, is caught and returned as
     * GenericFailure, so callers only see a Result2.
     */
    suspend fun placeOrder(): Result2<Order> = try {
        // This runs before any input is read, so a call that fails the checks below has still
        // reset orderCheckFlow.
        orderCheckFlow.reset()
        val cart = userRepository.getCart()
            ?: throw IllegalArgumentException("Cart must not be null")
        // An empty cart throws IllegalStateException, which is returned as GenericFailure like the
        // null checks.
        if (cart.allProductEntries.isEmpty()) {
            throw IllegalStateException("Check failed.")
        }
        val restaurant = restaurantSelection.getRestaurant()
            ?: throw IllegalArgumentException("Restaurant must not be null")
        val dalleBex = dalleBexSelection.getDalleBex()
            ?: throw IllegalArgumentException("Eat type must not be null")
        val pod = podSelection.getPod()
        val expectedTime = timeProvider.getExpectedTime()

        val user = placeOrderUseCase.getCurrentUser()
        val locality = localityProvider.getLocality()
        // Locality is required only for DalleBex.DELIVERY. For any other value a null locality
        // just leaves deliveryInfo null.
        if (dalleBex == DalleBex.DELIVERY) {
            if (locality == null) {
                throw IllegalArgumentException("Locality must not be null in delivery")
            }
        }

        // A null user or user id throws IllegalStateException from error(), after every provider
        // above has already been called.
        val userId = user?.id ?: error("User needs an id")
        val userPhone = fetchUserCheck(user)
        val restaurantId = restaurant.id
        val deliveryInfo = locality?.let { OrderDeliveryInfo2(it, restaurant.deliveryPartner?.ref) }
        // A SAT pod forces false without reading the geofence. With no pod or a non-SAT pod, the
        // geofence repository's isOrderable is used.
        val isAtDeliveryPod = if (pod != null && pod.isSAT) false else cartValidator.geofenceRepository.isOrderable

        // dalleBex.isSat wins and gives SatInfo with the expected time, whatever the pod.
        // Otherwise only a PARKING pod with a known parking vehicle yields ParkingInfo, and every
        // other case gives null.
        val collectingInfo = if (dalleBex.isSat) CollectingInfo.SatInfo(expectedTime)
        else when (pod?.type) {
            PodType.PARKING -> {
                collectingInfoProvider.state.parkingVehicle?.let { vehicle ->
                    CollectingInfo.ParkingInfo(vehicle, null)
                }
            }

            else -> null
        }
        val checkResult: Result2<OrderCheckResult> = restaurantCart.checkOrder(
            cart, userId, userPhone, restaurantId, dalleBex, pod, deliveryInfo, isAtDeliveryPod, collectingInfo
        )
        // A Failure from the check is returned unchanged. Only a Success goes on to the validity
        // check.
        when (checkResult) {
            is Success -> checkOrderValidity(checkResult.value)
            is Failure -> checkResult
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the Throwable clause runs, so coroutine cancellation
        // still propagates instead of becoming a GenericFailure.
        throw e
    } catch (e: Throwable) {
        GenericFailure(e)
    }

    private suspend fun fetchUserCheck(user: CartState?): String? {
        // Authenticated users send their mobile phone. Others get the phone of the first value
        // from createDatabase() (the details the guest entered), and a null value gives null.
        return if (user is AuthenticatedUser) {
            user.mobilePhone
        } else {
            // first() takes only the first emission. An empty flow throws NoSuchElementException,
            // which is returned as GenericFailure.
            val oneTimeOrderInfo = userRepository2.createDatabase().first()
            oneTimeOrderInfo?.phone
        }
    }

    /**
     * A valid check yields its order. An invalid one becomes a GenericFailure holding
     * OrderCheckException with all the errors, plus the list from GenericFailure.getError() only
     * when PRODUCT_NOT_PURCHASABLE is among them, otherwise an empty list.
     */
    private suspend fun checkOrderValidity(orderCheck: OrderCheckResult): Result2<Order> {
        return if (orderCheck.valid) {
            Success(orderCheck.order)
        } else {
            val errors = orderCheck.errors
            val productsNotPurchasable =
                if (errors.contains(OrderValidityError.PRODUCT_NOT_PURCHASABLE))
                    GenericFailure.getError() else emptyList()
            val e: Throwable = OrderCheckException(errors, productsNotPurchasable)
            GenericFailure(e)
        }
    }
}
