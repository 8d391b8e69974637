package app.navigation5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.OrderService
import app.coroutine.RestaurantDataSource
import app.ui2.StringUtils2
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.order.model.QrCodeOrderInfo
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderrecap.UrlBuilder
import tracking.AnalyticsTracker

/*
 * Names the order help (job 50: OrderHelpScreen, OrderHelpEffect, OrderHelpState, OrderHelpFragment) calls that no
 * file holds, written from those callers (inferred parts commented).
 */

/** The condition the help shows about sending the order to the kitchen (the condition sets and singletons). */
typealias ConsentController = PairedCondition

/** The help's one-shot effects (ShowQrCodeEvent, NavigateToTutorial and the three below share this base). */
typealias OrderHelpEvent = AbstractCondition

/** Closes the help (OrderHelpDialog's router navigates back). */
data object CloseOrderHelp : AbstractCondition()

/** The cancellation error was dismissed. */
data object CancellationErrorDismissed : AbstractCondition()

/** The order could not be sent to the kitchen (the help's snackbar says so). */
data object OrderInjectionFailed : AbstractCondition()

/** The previous and next condition of a condition set (its pair); null for a single condition. */
@Suppress("UNCHECKED_CAST")
val PairedCondition.adjacentConditions: Pair<ConsentController?, ConsentController?>?
    get() = pair as Pair<ConsentController?, ConsentController?>?

val ShowQrCodeEvent.info: QrCodeOrderInfo get() = qrCodeOrderInfo

val NavigateToTutorial.type: TutorialType get() = tutorialType

/** The tracker's action form (closeHelp tracks the close as a click and as an action). */
fun AnalyticsTracker.trackAction(action: StringUtils2) = track(action)

/**
 * The order help's reads and calls about one order (the effects' `orderRepository`): the order and its restaurant
 * from the order service, the cancellation and the sending to the kitchen through the order data source
 * (`PUT api/order/{ref}/cancel`, `PUT api/order/{ref}/inject`), the QR code as the recap builds it (UrlBuilder).
 */
class OrderHelpRepository(private val orders: OrderService, private val dataSource: RestaurantDataSource) {

    private suspend fun order(orderId: String) = dataSource.getOrder(orderId, true)

    suspend fun getPodType(orderId: String): PodType? = order(orderId)?.podTypeReference

    fun getRestaurant(orderId: String): Flow<Result<Restaurant>> = flow {
        emit(runCatching { orders.restaurantDataSource.getRestaurant(order(orderId)!!.restaurantId, false, false) })
    }

    suspend fun getQrCodeOrderInfo(orderId: String): QrCodeOrderInfo {
        val order = order(orderId) ?: return QrCodeOrderInfo("")
        return QrCodeOrderInfo(UrlBuilder().resolveOrder(order.ref, order.customerRef), order.orderNumber, order.securityKey)
    }

    suspend fun cancelOrder(orderId: String) = dataSource.cancelOrder(orderId).getOrThrow()

    suspend fun injectOrder(orderId: String) = dataSource.validateOrder(orderId).getOrThrow()
}

/**
 * The order help's view model (the effects' receiver and OrderHelpScreen's `viewModel`): the order comes from the
 * navigation's argument `orderId` (NavigateToGetHelp). Its pod type and restaurant load at once (loadPodType).
 */
class PaymentViewModel(
    savedStateHandle: SavedStateHandle,
    val orderRepository: OrderHelpRepository,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    val orderId: String = savedStateHandle.get<String>("orderId")!!

    val stateFlow = MutableStateFlow(OrderHelpState())

    val uiState: StateFlow<OrderHelpState> get() = stateFlow

    val eventChannel = Channel<OrderHelpEvent>(Channel.BUFFERED)

    val events: Flow<OrderHelpEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch { loadPodType() }
    }

    /** Sends the order to the kitchen (startOrderInjection ignores a second tap while one runs). */
    fun injectOrder() {
        viewModelScope.launch { startOrderInjection() }
    }

    /** The injection itself: the order goes to the kitchen, a failure is said; the loading ends either way. */
    suspend fun performOrderInjection() {
        runCatching { orderRepository.injectOrder(orderId) }.onFailure { eventChannel.send(OrderInjectionFailed) }
        stateFlow.update { it.copy(isLoading = false) }
    }

    /** Cancels the order: done, the help closes; refused, the cancellation error shows (dismissCancellationError). */
    fun cancelOrder() {
        viewModelScope.launch {
            val result = runCatching { orderRepository.cancelOrder(orderId) }
            if (result.isSuccess) eventChannel.send(CloseOrderHelp)
            else stateFlow.update { it.copy(isCancellationInError = true) }
        }
    }

    fun launch(block: suspend PaymentViewModel.() -> Unit) {
        viewModelScope.launch { block() }
    }
}
