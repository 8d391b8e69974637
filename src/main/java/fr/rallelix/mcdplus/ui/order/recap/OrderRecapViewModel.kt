package fr.rallelix.mcdplus.ui.order.recap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import alert.AlertData
import alert.ErrorAlertState

import app.analytics2.Analytics
import app.analytics2.SessionCleaner

import app.booking.AnimationBookingDetailsFactory

import app.coroutine.DeliveryUseCase
import app.coroutine.GeofencingInjector
import app.coroutine.OrderRefUseCase
import app.coroutine.OrderService

import app.concurrency.ErrorHandlingViewModel

import app.dao.DaoProvider

import app.events3.UiState

import app.ui3.observeState

import app.fetch2.getResourceString

import geofencing3.GeofencingManager

import app.location.ResultListener

import logging.Logger

import app.loyalty.LoyaltyPointsUseCase
import app.loyalty.points.LoyaltyPointsService

import app.order.recap.EarnAndBurnedPoints
import app.order.recap.GuestOrderError
import app.order.recap.GuestOrderForbiddenAccess
import app.order.recap.Idle
import app.order.recap.Loaded
import app.order.recap.OrderNotFoundError

import app.permission.datastore.OrderRepository

import app.reorder.ReorderAvailability

import app.orderscreen.OrderScreenHolder

import app.session.StatefulSessionState

import app.tracking.AnalyticsTracker

import java.net.UnknownHostException

import fr.rallelix.mcdplus.domain.order.ForbiddenOrderException
import fr.rallelix.mcdplus.domain.order.OrderNotFoundException
import fr.rallelix.mcdplus.domain.order.model.Order

import com.md.mcdonalds.gomcdo.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Order recap screen state. Errors reach onError, and onResult unlocks the geofencing check once a
 * result has been received.
 */
class OrderRecapViewModel(
        handle: SavedStateHandle,
        val orderRepository: AnalyticsTracker,
        val orderUseCase: OrderService,
        private val fidelityUseCase: Analytics,
        val deliveryUseCase: OrderRefUseCase,
        val analyticsTracker: DeliveryUseCase,
        val geofenceManager: GeofencingInjector,
        val parkingChecker: GeofencingManager,
        val stateRepository: AnimationBookingDetailsFactory,
        private val tutorialRepository: ReorderAvailability,
        private val navigationHelper: LoyaltyPointsUseCase,
        private val injectionUseCase: OrderScreenHolder,
        private val errorMapper: LoyaltyPointsService,
        private val featureFlags: DaoProvider,
        val resourceProvider: SessionCleaner,
        private val dispatcherProvider: OrderRepository
) : ErrorHandlingViewModel(initialState = Idle), ResultListener {

    // region 1. INJECTION & PROPERTIES
    // =========================================================================
    val orderId: String = handle.get<String>("orderId") ?: ""
    /**
     * Holds the single order-tracking job; once it is set, startOrderTracking does nothing.
     */
    private var loadJob: Job? = null
    private var observeJob: Job? = null
    var pendingJob: Job? = null
    /**
     * Once true, checkGeofencing launches no further injection.
     */
    private var injectionInProgress = false
    private var isRefreshing = false
    private var hasPendingAction = false
    private var sideEffectState: EarnAndBurnedPoints? = null
    private var isOrderLoaded = false
    var isFidelityRequested = false
    /**
     * Granting the session state calls observeOrder again, which restarts the order stream.
     */
    private val sessionState = StatefulSessionState(
            null,
            null,
            callback = { observeOrder() }
    )
    /**
     * Set by the first onResult; until then checkGeofencing never injects.
     */
    private var hasStarted = false

    // endregion

    // region 2. LIFECYCLE & INITIALIZATION
    // =========================================================================

    init {
        // Whenever the Loaded order changes, the geofencing check runs again. Other states map to
        // null and are ignored.
        observeState(this, { state -> (state as? Loaded)?.order }) { order ->
            order?.let { checkGeofencing(it) }
        }
        viewModelScope.launch { observeOrder() }
    }

    // endregion

    // region 4. CORE LOGIC
    // =========================================================================

    fun observeOrder() {
        // Cancels the previous collection so that retries never leave two streams setting state.
        observeJob?.cancel()
        // isFidelityRequested is read at call time. Null emissions are skipped and keep the last
        // Loaded order.
        observeJob = orderUseCase.observeOrder(orderId, isFidelityRequested).onEach {
            it?.let { order ->
                val updatedOrder = withStateDishes(order)
                setState(loadedState(updatedOrder))
                // Only the first non-null emission starts tracking.
                startOrderTracking(updatedOrder)
                checkGeofencing(updatedOrder)
            }
        }.launchIn(this@OrderRecapViewModel.viewModelScope)
    }

    // Started only once per view model
    private fun startOrderTracking(order: Order) {
        if (loadJob != null) {
            return
        }
        // The callback rechecks geofencing with the order captured here, not with later emissions.
        loadJob = orderUseCase.trackOrder(viewModelScope, order) {
            checkGeofencing(order)
        }
    }

    private fun checkGeofencing(order: Order) {
        // All of the first three conditions must hold, then either the click-and-ready parking
        // test or parking being activated for this orderId.
        if (!isFidelityRequested && hasStarted && !injectionInProgress &&
                (order.isClickAndReadyParking && !order.isInjected && order.isStatusCompatibleWithGeofencing ||
                        parkingChecker.isParkingActivated(orderId, false))
        ) {
            // Raised before launching so that emissions arriving during the injection cannot start
            // a second one.
            injectionInProgress = true
            launchAction { geofenceManager.inject(order) }
        }
    }

    // endregion

    // region 5. DATA HANDLING
    // =========================================================================

    // Keeps the dishes of the currently loaded order, if any
    private fun withStateDishes(order: Order) =
            order.copy(
                    dishesItems = ((state as? Loaded)?.order?.dishesItems
                            ?: order.dishesItems)
            )

    /**
     * Returns true when the error is consumed here and false to leave it to the caller.
     * Unknown-host errors show nothing, whether raised directly or as the cause of a
     * LoadingException.
     */
    suspend fun handleErrorSuspend(error: Exception): Boolean {
        var handled = true
        when (error) {
            is ForbiddenOrderException -> {
                setState(GuestOrderForbiddenAccess)
            }

            is OrderNotFoundException -> {
                Logger.e(error, "order not found ${error.message}")
                sendEffect(OrderNotFoundError(error))
            }

            is OrderRecapExceptions.InjectException -> {
                showAlert(
                        AlertData(
                                title = getResourceString(R.string.injection_failed_title),
                                message = getResourceString(R.string.injection_failed_content),
                                actionLabel = getResourceString(R.string.all_continue),
                                iconRes = R.drawable.ic_alert
                        )
                )
            }

            is OrderRecapExceptions.LoadingException -> {
                // Offline failures get no retry alert; for the others, the alert's action
                // re-observes the order.
                if (error.cause !is UnknownHostException) {
                    showAlert(
                            ErrorAlertState(
                                    retryAction = { observeOrder() }
                            )
                    )
                }
            }

            is UnknownHostException -> {}

            is OrderRecapExceptions.IsFidelityInError -> {
                // Resubscribes without the loyalty points.
                isFidelityRequested = false
                launchAction { observeOrder() }
            }

            else -> handled = false
        }
        return handled
    }

    /**
     * Each result updates the session state, which may re-observe the order.
     */
    override fun onResult(ok: Boolean) {
        sessionState.update(granted = ok)
        hasStarted = true
    }

    override suspend fun onError(error: Exception, currentState: UiState): Boolean {
        // Guests get GuestOrderError for every error, and it is always reported as handled.
        if (!featureFlags.isGuest()) {
            return handleErrorSuspend(error)
        }
        setState(GuestOrderError)
        return true
    }
    // endregion

    // region Read by the recap fragment and screen (written from their calls; inferred parts commented)
    // =========================================================================

    /** The screen's current state (the store's). */
    val state: UiState get() = stateStore.state

    /** The order shown, once loaded. */
    val order: Order? get() = (state as? Loaded)?.order

    /** Whether the order may be ordered again (the recap's reorder reads it). */
    val reorderAvailability: ReorderAvailability get() = tutorialRepository

    /** The tracker of the recap's screen (the app's tracking front). */
    val iterableTracker: AnalyticsTracker get() = orderRepository

    /** The session state that re-observes the order once granted. */
    val sessionManager: StatefulSessionState get() = sessionState

    /**
     * The loyalty state the fragment hands to [sessionManager] on each resume. Inferred: the loyalty program is
     * on for a signed-in customer, off for a guest (whose orders the recap does not load: GuestOrderError).
     */
    val loyaltyRepository: RecapLoyaltyState get() = RecapLoyaltyState(!featureFlags.isGuest())

    /** Stops the order's updates while the screen is paused; the fragment's onResume observes it again. */
    fun stopObservingOrder() {
        observeJob?.cancel()
        observeJob = null
    }

    /**
     * The dishes section's link (app.filters.OrderRecapLambda binds it as goToDishesTutorial; the member exists in
     * no file): the fragment opens the dishes tutorial on [orderrecap.OpenDishesTutorial].
     */
    fun goToDishesTutorial() = sendEvent(orderrecap.OpenDishesTutorial)

    /**
     * Asks the order again with the loyalty points (inferred: the fragment calls it on each resume before
     * observing the order, and [observeOrder] reads [isFidelityRequested] at call time).
     */
    fun refreshFidelity() {
        isFidelityRequested = !featureFlags.isGuest()
    }

    /**
     * The loaded state of [order]: its restaurant and pod (the order service's), whether the customer is a guest,
     * and whether it may be ordered again. Inferred: the recap's other flags (favourite restaurant, rewards,
     * membership, points) have no source the built view model holds; they stay off.
     */
    private suspend fun loadedState(order: Order): Loaded {
        val restaurant = orderUseCase.restaurantDataSource.getRestaurant(order.restaurantId, false, false)
        return Loaded(
                order = order,
                retrievalDate = order.maximalDateOfRetrieve ?: order.orderedDate ?: java.time.ZonedDateTime.now(),
                pod = orderUseCase.findPodByType(order),
                restaurant = restaurant,
                isUserAGuest = featureFlags.isGuest(),
                isRestaurantFavorite = false,
                hasRewards = false,
                hasGeofencingPermissions = false,
                isLoading = false,
                reorderEligibility = tutorialRepository.resolveAvailability(order),
                userHasMembership = false,
                earnAndBurnedPoints = null,
                isFidelityInError = false,
        )
    }
    // endregion
}

/** Whether the loyalty program is on (the recap fragment's `loyaltyRepository.getState().isEnabled()`). */
class RecapLoyaltyState(private val enabled: Boolean) {
    fun getState() = this
    fun isEnabled() = enabled
}
