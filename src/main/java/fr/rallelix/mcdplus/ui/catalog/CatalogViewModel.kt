/*
 * Loads the catalog for the root catalog screen and exposes it as a state flow plus a stream of
 * one-shot actions. Each loadCatalog call cancels the previous job, resets the state to
 * LoadingState, starts a fresh performance trace and collects the repository's catalog through
 * CatalogTransform into CatalogStateCollector. Any failure other than cancellation reaches
 * showLoadingError, which cancels the job and sends an error alert through sendEffect. Actions use
 * a rendezvous channel, so every send suspends until the screen collects actions.
 */
package fr.rallelix.mcdplus.ui.catalog

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import announcement.AnnouncementFlagHolder
import navigation.fragment.DeferredProvider
import app.cart.CartFlowProvider
import app.catalog.CatalogRepository
import app.choice2.CartChoiceResolver
import collectors.CatalogStateCollector
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import app.delivery.DeliveryInteractor
import delivery.DishesUseCase
import delivery.LocalityUseCase
import dallebex.DalleBexProvider2
import app.customer.CoroutineEffect
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import location.LocationService
import app.offer.detail.OfferStateHolder
import domain.offers.ProductOfferMapper
import rootcatalog.AnnouncementDismissed
import app.catalog.navigation.CatalogLoadLambda
import rootcatalog.InitialState
import app.catalog.navigation.LoadingState
import app.catalog.navigation.ParcelableBaseState
import trackingevents.AnnouncementEvents
import transforms.CatalogTransform
import catalog.CatalogItem
import alert.ErrorAlertState
import app.delivery.nav.NavigateToCatalogDetail
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.model.CatalogEntry

class CatalogViewModel(
    savedStateHandle: SavedStateHandle,
    val eventLogger: AnalyticsTracker,
    val catalogRepository: CatalogRepository,
    val cartPreferences: CartFlowProvider,
    val deliveryRepository: DeliveryInteractor,
    val restaurantRepository: CartChoiceResolver,
    val menuRepository: OfferStateHolder,
    val offersRepository: ProductOfferMapper,
    val basketRepository: LocationService,
    val dalleBexProvider: DalleBexProvider2,
    val announcementFlagHolder: AnnouncementFlagHolder,
    val localityUseCase: LocalityUseCase,
    val dishesUseCase: DishesUseCase,
) : ViewModel() {

    /**
     * Holds the running catalog collection; loadCatalog and showLoadingError cancel it, so a new
     * load replaces the previous one.
     */
    var loadingJob: Job? = null
    var isReady: Boolean = false
    /**
     * Read once from the saved state at construction; false when the key is absent or null.
     */
    val displayDishesAnnouncement: Boolean = savedStateHandle["displayDishesAnnouncement"] ?: false
    val loadStarted: AtomicBoolean = AtomicBoolean(true)
    /**
     * Replaced by each loadCatalog call with a newly started trace.
     */
    var loadingTrace: Trace = FirebasePerformance.getInstance().newTrace("root_catalog_data_loading")
    val uiState: MutableStateFlow<ParcelableBaseState> = MutableStateFlow(LoadingState)
    /**
     * Default capacity makes this a rendezvous channel: send suspends until a collector of actions
     * takes the value.
     */
    val actionChannel: Channel<Any> = Channel()
    val actions: Flow<Any> = actionChannel.receiveAsFlow()
    /**
     * Sharing starts with the first subscriber and then lasts as long as viewModelScope, beginning
     * from LoadingState.
     */
    val state: StateFlow<ParcelableBaseState> = uiState.stateIn(viewModelScope, SharingStarted.Lazily, LoadingState)

    init {
        viewModelScope.launch(block = CatalogLoadLambda(this, null, 0))
    }

    // Restores the stored delivery locality before the initial action is sent.
    suspend fun syncDeliveryLocality() {
        // Only the DELIVERY mode restores anything; with no stored locality nothing is updated,
        // and InitialState is sent in every case.
        if (dalleBexProvider.getDalleBex() == DalleBex.DELIVERY) {
            localityUseCase.localityStore.locality?.also { locality ->
                localityUseCase.dalleBexUpdater.update(DalleBex.DELIVERY)
                localityUseCase.localityUpdater.update(locality)
            }
        }
        // Suspends the caller until the screen collects the action, because the channel has no
        // buffer.
        actionChannel.send(InitialState)
    }

    // Consumes the pending announcement flag and reports it only once.
    fun dismissAnnouncement() {
        val isEnabled = announcementFlagHolder.store.enabled
        // Cleared whatever it held, so only the first call after the flag was set tracks and sends
        // the effect: true gives one event and one AnnouncementDismissed, and a second call reads
        // false and does nothing more.
        announcementFlagHolder.updater.store.enabled = false
        if (isEnabled) {
            eventLogger.track(AnnouncementEvents)
            sendEffect(AnnouncementDismissed)
        }
    }

    fun showLoadingError(throwable: CatalogExceptions.LoadingException) {
        // When called from the load's own error handling this cancels the running job itself; the
        // alert still goes out because sendEffect launches a separate coroutine in viewModelScope.
        loadingJob?.cancel()
        sendEffect(ErrorAlertState(null, DeferredProvider(this, 29), 3))
    }

    fun loadCatalog() {
        try {
            loadingJob?.cancel()
            uiState.value = LoadingState
            // The local trace, not the loadingTrace field, is stopped in finally, so a later call
            // replacing the field cannot make this load stop the wrong trace.
            val trace = FirebasePerformance.getInstance().newTrace("root_catalog_data_loading")
            loadingTrace = trace
            trace.start()
            loadingJob = viewModelScope.launch {
                try {
                    // mapLatest cancels a transform still running when a newer catalog is emitted,
                    // so only the latest catalog reaches the collector.
                    catalogRepository.getCatalog()
                        .mapLatest(CatalogTransform(null, this@CatalogViewModel, 8))
                        .catch { throwable ->
                            if (throwable !is CancellationException) {
                                // The catch operator sees only upstream and transform errors;
                                // cancellation passes without an alert.
                                showLoadingError(
                                    CatalogExceptions.LoadingException(throwable),
                                )
                            }
                        }
                        .collect(CatalogStateCollector(this@CatalogViewModel, 11))
                } catch (throwable: Exception) {
                    // Errors thrown by the collector are downstream of catch and land here
                    // instead.
                    if (throwable !is CancellationException) {
                        showLoadingError(
                            CatalogExceptions.LoadingException(throwable),
                        )
                    }
                } finally {
                    // Runs on success, failure and cancellation, so every trace started here is
                    // stopped.
                    trace.stop()
                }
            }
            // Runs right after the launch, without waiting for the catalog.
            dismissAnnouncement()
        } catch (throwable: Throwable) {
            // Covers failures while setting up the load, such as creating or starting the trace.
            showLoadingError(
                CatalogExceptions.LoadingException(throwable),
            )
        }
    }

    /**
     * A tap on a catalog entry (the products presenter's ClickOnProductEvent). Written from that caller (no file
     * holds its body); inferred: a category opens its detail, the list of its products, with the route the code
     * names for it (NavigateToCatalogDetail: no reward, the category's catalog and title), sent as a one-shot
     * action that the screen navigates with. A product's own screen is not in the build yet: its tap does nothing.
     */
    fun clickOnProduct(product: CatalogEntry) {
        if (product !is CatalogCategory) return
        // send suspends on the rendezvous channel, so it runs in its own coroutine.
        viewModelScope.launch {
            actionChannel.send(NavigateToCatalogDetail(null, product.id, product.catalogId, product.title))
        }
    }

    fun sendEffect(item: CatalogItem) {
        // Returns at once; the effect is delivered later by a coroutine in viewModelScope.
        viewModelScope.launch(block = CoroutineEffect(this, item, null, 4))
    }

}
