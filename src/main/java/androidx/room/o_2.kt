package androidx.room

import app.auth2.ConnectivityEmitter
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * An R8-merged flow collector (one class for many collect lambdas; [kind] picks the body). Written: the class
 * exists nowhere. Kind 7 (app.events2 LifecycleEventCollector) shows its body in no file and is not written.
 *
 * Kind 28, built by app.customer.CoroutineEffect's connectivity branch with the outer channelFlow's producer and
 * the connectivity holder, inferred: each connectivity value is kept as the holder's current status
 * (isConnected, the one holder member nothing else writes) and sent on to the outer flow (the holder's
 * connectivityChannel).
 *
 * Kind 27, built by app.home.actions.HomeStateLambda with the home flow's collector and the home's view model,
 * collects the customer's orders (OrderCacheRepository.observeOrders) and hands on what its consumer,
 * OrdersCollector, reads: the orders' cards.
 */
class o_2 private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : FlowCollector<Any?> {

    constructor(kind: Int, producer: ProducerScope<*>, monitor: ConnectivityEmitter) :
        this(kind, producer as Any, monitor as Any)

    constructor(kind: Int, downstream: FlowCollector<*>, viewModel: HomeViewModel) :
        this(kind, downstream as Any, viewModel as Any)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            27 -> {
                val viewModel = second as HomeViewModel
                val orders = viewModel.orderCacheRepository
                // Inferred: an order card is the order with what the card shows beside it, each taken the way
                // the app takes it elsewhere: the QR code's URL (as the order lookup builds it), the order's
                // restaurant (by its id) and its pickup point (the restaurant's pod of the order's type). An
                // order whose pod is not found gets no card, as a card always has one.
                val cards = (value as List<Order>).mapNotNull { order ->
                    val pod = orders.podManager.findPodByType(order) ?: return@mapNotNull null
                    OrderCard(
                        order,
                        orders.remote.buildOrderCodeUrl(order.ref, order.customerRef),
                        viewModel.restaurantDataSource.fetchRestaurant(order.restaurantId),
                        pod,
                    )
                }
                (first as FlowCollector<List<OrderCard>>).emit(cards)
            }

            28 -> {
                (second as ConnectivityEmitter).isConnected = value as Boolean?
                (first as ProducerScope<Boolean?>).send(value)
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
