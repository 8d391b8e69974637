/*
 * Checks the current cart against the order gateway and reports which cart products cannot be
 * bought. checkValidity clears the payment store, takes one snapshot each of the cart, user,
 * restaurant status, mode, locality and party size, and enforces its preconditions. It then calls
 * placeOrder and uses filterCart to turn the returned references into cart product entries. A
 * valid result is also converted and stored as the pre-order. Errors become Result2 failures,
 * while cancellation is rethrown; getItems keeps only the filtered product list.
 */
package app.coroutine

import app.analytics2.Analytics
import app.cart.CartChoice
import app.cart.CartSnapshotProvider
import app.delivery.DeliveryInteractor
import app.delivery.eligibility.RestaurantFallback
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.order.preorder.PreOrderContext
import app.payment.options.OrderDeliveryInfo2
import app.payment.options.ScreenContract
import app.pods.selection.DeliveryFeeRepository
import app.state2.StateHolderB
import app.ui2.toPreOrder
import kotlinx.coroutines.flow.first
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.order.model.CollectingInfo
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import logging.Logger
import loyalty.LoyaltyRepository
import payment.PaymentStore
import user.AuthenticatedUser
import java.util.concurrent.CancellationException

class CheckoutUseCase(
    private val orderGateway: ScreenContract,
    private val cartRepository: CartSnapshotProvider,
    private val cartSyncer: Analytics,
    private val configProvider: RestaurantFallback,
    private val restaurantProvider: DalleBexProvider2,
    private val localityProvider: DeliveryInteractor,
    private val vehicleStore: StateHolderB,
    private val podProvider: DeliveryFeeRepository,
    private val partySizeProvider: LoyaltyRepository,
    private val preOrderWriter: PreOrderContext,
    private val customerHolder: PaymentStore
) {
    companion object {
        /**
         * Recursive: true if any choice's ref is listed or any nested choice matches. An empty
         * choice list ends the recursion with false; e.g. choice "A" with nested choice "B"
         * matches the list ["B"] through the recursive call.
         */
        private fun List<CartChoice>.containsMatch(list: List<String>): Boolean =
            any {
                list.contains(it.ref) || it.collectChoices().containsMatch(list)
            }

        /**
         * Keeps valid, order and errors unchanged and replaces the listed references with the
         * matching CartEntry.Product entries.
         */
        private fun filterCart(checkResult: OrderCheckResult, cart: Cart): OrderCheckResultWithProduct {
            val valid = checkResult.valid
            val order = checkResult.order
            val errors = checkResult.errors
            val notPurchasableProducts = checkResult.notPurchasableProducts

            val productEntries = cart.productEntries

            // A standalone entry is kept when its own id or any choice at any depth is listed.
            val products = productEntries.filter { product ->
                product.productId in notPurchasableProducts || product.choices.containsMatch(
                    notPurchasableProducts
                )
            }

            // When the bundle's offer ref itself is listed, every product of the bundle is kept;
            // otherwise only the products that match, as above.
            val offers = cart.offerBundles.fold(mutableListOf<CartEntry.Product>()) { acc, bundle ->
                val list =
                    if (notPurchasableProducts.contains(bundle.productOffer.ref)) bundle.products
                    else bundle.products.filter { product ->
                        product.productId in notPurchasableProducts || product.choices.containsMatch(
                            notPurchasableProducts
                        )
                    }
                acc.addAll(list)
                acc
            }


            // Bundle products come first in the result, then standalone entries.
            return OrderCheckResultWithProduct(
                valid,
                order,
                errors,
                notPurchasableProducts = (offers + products)
            )
        }

    }

    suspend fun checkValidity(): Result2<OrderCheckResultWithProduct> {
        return try {
            // Runs before any read, so the store is cleared even when a later step fails.
            customerHolder.clear()
            // first() reads only the current value; later cart changes are not seen by this check.
            val cart = cartRepository.cartStore.cartFlow.first()
            val customerOption = cartSyncer.getCurrentUser()

            val restaurant = configProvider.getStatus().first()
            val dalleBex = restaurantProvider.observeDalleBex().first()
            val locality = localityProvider.getLocality()
            val partySize = partySizeProvider.getPartySize()

            Logger.d("cart : $cart")
            Logger.d("customer : $customerOption")
            Logger.d("restaurant : $restaurant")
            Logger.d("dalleBex : $dalleBex")
            Logger.d("locality : $locality")

            // requireNotNull and require throw IllegalArgumentException, which the second catch
            // turns into GenericFailure; afterwards the values are smart-cast to non-null.
            requireNotNull(restaurant) { "Restaurant must not be null" }
            requireNotNull(dalleBex) { "DalleBex must not be null" }

            // Locality is mandatory only for delivery; in other modes a null locality just leaves
            // deliveryInfo null.
            if (dalleBex == DalleBex.DELIVERY) {
                requireNotNull(locality) { "Locality must not be null in delivery" }
            }

            require(cart.allProductEntries.isNotEmpty()) { "Cart must not be empty" }

            // A user who is not an AuthenticatedUser yields null customer id and phone.
            val customerId = (customerOption as? AuthenticatedUser)?.let { it.id }

            val phone = (customerOption as? AuthenticatedUser)?.let { it.mobilePhone }

            val ref = restaurant.id

            val deliveryInfo = locality?.let { deliveryZone ->
                OrderDeliveryInfo2(
                    deliveryZone = deliveryZone,
                    deliveryPartnerRef = restaurant.deliveryPartner?.ref
                )
            }

            val collectingInfo =
                if (dalleBex.isSat) CollectingInfo.SatInfo(partySize)
                else buildParkingInfo(podProvider.getPod())

            val checkResult = orderGateway.placeOrder(
                cart,
                customerId,
                phone,
                ref,
                dalleBex,
                deliveryInfo
            )

            // Invalid results are still returned as Success, but only valid ones are written as
            // the pre-order.
            Success(filterCart(checkResult, cart).also {
                if (it.valid) {
                    val order = it.order.toPreOrder()
                    preOrderWriter.setPreOrder(order)
                }
            })
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a
            // NetworkFailure.
            throw e
        } catch (e: IllegalArgumentException) {
            Logger.e(e, "check validity error : ${e.message}")
            GenericFailure(e)
        } catch (e: Exception) {
            Logger.e(e, "check validity error : ${e.message}")
            // Any other exception, including ones from placeOrder or the providers, is reported as
            // NetworkFailure.
            NetworkFailure(e)
        }
    }


    /**
     * Returns ParkingInfo only when the pod exists, its type is PARKING and a vehicle is set in
     * the state; every other case gives null.
     */
    fun buildParkingInfo(pod: Pod?) = pod?.let {
        if (it.type == PodType.PARKING) vehicleStore.state.vehicle?.let { model ->
            CollectingInfo.ParkingInfo(model, null)
        } else null
    }

    suspend fun getItems() : List<CartEntry.Product> {
        // A failed check also yields an empty list, indistinguishable from a cart with no blocked
        // products.
        return checkValidity().getOrNull()?.notPurchasableProducts ?: emptyList()
    }
}
