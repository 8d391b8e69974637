package order.placement

import app.analytics2.Analytics
import app.di4.GenericFailure
import app.di4.Success
import app.order4.OrderApi
import app.order4.OrderMapper
import app.order4.toOrderItemProductDto
import app.pods.selection.DeliveryFeeRepository
import app.result.Outcome
import app.store.CartStore
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.order.OrderCreateDto
import fr.rallelix.mcdplus.data.dto.toDto
import kotlinx.coroutines.CancellationException
import user.AuthenticatedUser

/**
 * Written from its one caller, CheckoutFlow.initiate (placeOrder, then the placed value paid as an Order): the order
 * is created at the backend (OrderApi.createOrder, POST api/order) from the app's cart, the selected restaurant and
 * eat type, the chosen pod and the signed-in customer, as the cart's order check builds the same body
 * (recap.CartViewModel.checkValidity); the answer's order is the domain order (OrderMapper.toDomain). The first
 * commit's order creation (app.order4.OrderRepository.submitOrder) is left out. Inferred: an order the backend does
 * not accept, or a failed call, is a failure; no geofencing consent is given here (false).
 */
class OrderPlacer(
    private val orderApi: OrderApi,
    private val orderMapper: OrderMapper,
    private val cartStore: CartStore,
    private val dalleBexProvider: DalleBexProvider2,
    private val podRepository: DeliveryFeeRepository,
    private val userSource: Analytics,
) {
    suspend fun placeOrder(): Outcome = try {
        val (dalleBex, restaurant) = requireNotNull(dalleBexProvider.currentSelection()) { "no restaurant or eat type" }
        val customer = userSource.getCurrentUser() as? AuthenticatedUser
        val cart = cartStore.cart
        val body = OrderCreateDto(
            restaurantRef = restaurant.id,
            customerRef = customer?.id.orEmpty(),
            dalleBex = dalleBex.toDto(),
            items = cart.allProductEntries.map { it.toOrderItemProductDto(null, null) },
            delivery = null,
            podTypeReference = podRepository.getPod()?.type?.name,
            device = null,
            collectingDetails = null,
            donationAmount = cart.donationAmount,
        )
        val result = orderApi.createOrder(listOf(ResponseGroupsDto.RG_ORDER_DEFAULT), false, body)
        if (result.valid) {
            Success(orderMapper.toDomain(result.order))
        } else {
            GenericFailure(IllegalStateException("order refused: ${result.errors.map { it.type }}"))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        GenericFailure(e)
    }
}
