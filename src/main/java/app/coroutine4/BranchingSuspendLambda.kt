package app.coroutine4

import app.delivery.address.DeliveryAddressesState
import app.delivery.address.SavedStateViewModel
import app.login.actions.LoginViewModel
import app.login.actions.RegisterRequestEvent
import app.loyalty.SyncCoordinator
import app.loyalty3.LoyaltyRepositoryImpl
import app.coroutine.OrderHistoryItem
import app.order.history.OrdersHistoryErrorHandler
import app.order.history.OrdersHistoryViewState
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.ui.account.orders.LoadingExceptionFactory
import app.startup4.Initializer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * One coroutine body class shared by several callers, run as the block of a launch, an async or a
 * withContext; the continuation passed to the constructor is always null. [kind] picks the body
 * and the type [target] is cast to, so a mismatched pair throws ClassCastException when the block
 * runs, not when it is built.
 *
 * Kinds created in the project and written here: 4, 7, 8, 9, 11, 21, 22, 23, 26. Kinds 20 and 27
 * are created too, but no body is known for them, so they are not here (see the end of [invoke]).
 */
class BranchingSuspendLambda(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> {
                // Inferred from its creators (the orders history's resume and its error alert's retry,
                // SwitchedFunction0 kinds 9 and 10) and from the screen's states: the signed-in
                // customer's orders (OrderRemoteDataSource.fetchOrderItems, which asks for the history's
                // statuses), each with its restaurant, split into the ongoing ones (the statuses the
                // home's order cards show) and the previous ones. Any failure is the screen's
                // LoadingException, which the view model's onError turns into the retry alert.
                val viewModel = target as OrdersHistoryErrorHandler
                val state = try {
                    val user = viewModel.analytics.fetch()
                    val orders = viewModel.navigator.remote.fetchOrderItems(user.id).filterIsInstance<Order>()
                    val restaurants = orders.map { it.restaurantId }.distinct().associateWith { id ->
                        viewModel.navigator.restaurantStore.getRestaurant(id, false, false)
                    }
                    val items = orders.map { OrderHistoryItem(it, restaurants.getValue(it.restaurantId)) }
                    val ongoing = listOf(OrderStatus.PAYMENT_AUTHORIZED, OrderStatus.PAID, OrderStatus.RETRIEVED)
                    val (onGoingOrders, previousOrders) = items.partition { it.order.status in ongoing }
                    OrdersHistoryViewState(ArrayList(onGoingOrders), ArrayList(previousOrders))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    throw LoadingExceptionFactory(e)
                }
                viewModel.setState(state)
            }

            // Kinds 7, 8 and 9 are built only by NavigationFunction kinds 10, 18 and 20, and no
            // project file creates a NavigationFunction, so these blocks are never run. Nothing in
            // the project says what they did (EditPaymentCardViewModel has no action member;
            // ScanViewModel and TagState exist nowhere).
            7 -> throw IllegalStateException("kind 7")
            8 -> throw IllegalStateException("kind 8")
            9 -> throw IllegalStateException("kind 9")

            11 -> {
                // Inferred from BaseInitializer.startAll, which starts one of these per child
                // initializer on its dispatcher and awaits them all: each block runs that child's
                // own initialize() (its initialize() does the same one at a time, in list order).
                (target as Initializer).initialize()
            }

            21 -> {
                // Inferred from SyncCoordinator.sync (run on the data source's dispatcher; called
                // after an order's details are fetched and in the logout clears). Its Marker is the
                // loyalty repository (LoyaltyPointsService casts its Marker the same way), and the
                // sync is that repository's refreshCache: the cached restaurant list is emptied and
                // the fetcher cleared, so the next loyalty lookup goes back to the network.
                val coordinator = target as SyncCoordinator
                (coordinator.dispatcher as LoyaltyRepositoryImpl).refreshCache()
            }

            22 -> {
                // Inferred from the delivery-addresses view model's constructor, which launches
                // this once both dependencies are set: the saved addresses are fetched
                // (DeliveryInteractor.fetchAddresses, called nowhere else) and shown as the
                // screen's state (DeliveryAddressesState, built nowhere else). A failed fetch
                // throws and goes to the view model's error handling.
                val viewModel = target as SavedStateViewModel
                val addresses = viewModel.dataSource.fetchAddresses()
                viewModel.setState(DeliveryAddressesState(addresses, false))
            }

            23 -> {
                // Inferred from LoginWebViewClient, which launches this when the web page asks for
                // the registration page: the view model sends RegisterRequestEvent (sent nowhere
                // else), on which LoginEventHandler navigates to the register screen.
                (target as LoginViewModel).sendEvent(RegisterRequestEvent)
            }

            // Built only by ActionInvoker kind 22, which no project file creates (its one creator
            // passes 24), so this block is never run; nothing says what it did on
            // LoyaltyViewModel2.
            26 -> throw IllegalStateException("kind 26")

            // Not here, though created: kind 20
            // (NotificationsPermissionViewModel on a PermissionStore: PermissionStore has no
            // member this could call, and its creator reads store.scope/store.dependencies that
            // PermissionStore lacks), kind 27 (SettingsViewModel after the payment dialog's
            // dismiss: nothing says what it ran).
        }
    }
}
