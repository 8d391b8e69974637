// Left out of the build (build/left-out.txt): the first commit's lines that OrderRecapViewModel.kt no longer holds
// (21 lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderRecapViewModel.kt edited
// while it waits to come in (it is left out too). Loaded takes the order with its restaurant, pod and flags (the built
// view model builds it in loadedState). The commits that changed the file give the proof for each:
// 02d467ef, 15e00707, 960aaef6, 60345975, 74f27d5d, 3dfaced0.
package fr.rallelix.mcdplus.ui.order.recap
import app.alert.AlertData
import app.alert.ErrorAlertState
import app.extensions.observeState
import app.logging.Logger
import app.screens.OrderScreenHolder
class OrderRecapViewModel(
        private val orderRepository: AnalyticsTracker,
        private val orderUseCase: OrderService,
        private val deliveryUseCase: OrderRefUseCase,
        private val analyticsTracker: DeliveryUseCase,
        private val geofenceManager: GeofencingInjector,
        private val parkingChecker: GeofencingManager,
        private val stateRepository: AnimationBookingDetailsFactory,
        private val resourceProvider: SessionCleaner,
) : ErrorHandlingViewModel(initialState = Idle), ResultListener {
    private val orderId: String = handle.get<String>("orderId") ?: ""
    private var pendingJob: Job? = null
    private var isFidelityRequested = false
    fun observeOrder() {
        observeJob = orderUseCase.observeOrder(orderId, isFidelityRequested).onEach {
            it?.let { order ->
                setState(Loaded(updatedOrder))
            }
        }
    }
    suspend fun handleErrorSuspend(error: Exception): Boolean {
        when (error) {
            is OrderNotFoundException -> {
                Logger.error(error, "order not found ${error.message}")
            }
            is OrderRecapExceptions.InjectException -> {
                showAlert(
                        AlertData(
                                description = getResourceString(R.string.injection_failed_content),
                                ctaText = getResourceString(R.string.all_continue),
                                image = R.drawable.ic_alert
                        )
                )
            }
            is OrderRecapExceptions.LoadingException -> {
                if (error.cause !is UnknownHostException) {
                    showAlert(
                            ErrorAlertState(
                                    cta = { observeOrder() }
                            )
                    )
                }
            }
        }
    }
}
