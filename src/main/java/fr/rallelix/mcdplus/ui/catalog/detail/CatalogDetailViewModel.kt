package fr.rallelix.mcdplus.ui.catalog.detail

import alert.ErrorAlertState
import alert.RefreshSignal
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.RestaurantSelector
import app.catalog.CatalogRepository
import app.catalog.detail.CatalogDetailOfferLoader
import app.catalog.detail.CatalogDetailState
import app.catalog.detail.CombineFlowsLambda
import app.catalog.detail.McCafeNotice
import app.choice2.CartChoiceResolver
import app.delivery.eligibility.RestaurantCleaner
import app.delivery.eligibility.RestaurantFallback
import app.delivery.eligibility.RestaurantUpdater
import app.dialog3.RestaurantSelectedEvent
import app.flow.DispatchSuspendLambda
import app.offer.detail.OfferStateHolder
import app.register.LazyServices
import dallebex.DalleBexProvider2
import domain.offers.ProductOfferMapper
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailExceptions.DeepLinkRequirementsNotMetException
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailExceptions.LoadingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The program's version: app.di6.DefinitionFactory kind 8 builds it from these 13 types, in this
 * order. Members the other files read keep their names (ioDispatchers, eventBus, productMapper,
 * facilityRepository, restaurantRepository).
 */
class CatalogDetailViewModel(
    handle: SavedStateHandle,
    val tracker: AnalyticsTracker,
    private val lazyServices: LazyServices,
    private val restaurantSelector: RestaurantSelector,
    private val cartRepository: CartContract,
    private val restaurantUpdater: RestaurantUpdater,
    private val restaurantCleaner: RestaurantCleaner,
    val restaurantRepository: RestaurantFallback,
    // The selected order type (eat in / take away): kind 8 names it dallebex.DalleBexRepository,
    // the same thing as DalleBexProvider2.
    val ioDispatchers: DalleBexProvider2,
    private val catalogRepository: CatalogRepository,
    val eventBus: CartChoiceResolver,
    val productMapper: OfferStateHolder,
    val facilityRepository: ProductOfferMapper,
) : ViewModel() {

    /**
     * Missing arguments fall back to null, an empty title and false.
     */
    val reward = handle.get<RewardSimple>("reward")

    val title: String = handle.get<String>("title") ?: ""

    private val isInNutriscoreCategory: Boolean = handle.get<Boolean>("isInNutriscoreCategory") ?: false

    fun inNutriscoreCategory(): Boolean = isInNutriscoreCategory

    val events = Channel<Any>()
    /**
     * Send on this unbuffered channel suspends until the shareIn collector receives. With no
     * replay, events emitted while nothing is subscribed are dropped.
     */
    val eventsState = events.consumeAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly)

    private val products = MutableStateFlow<List<*>>(emptyList<Any>())
    private val loading = MutableStateFlow(true)

    /**
     * The facility notice of the screen, written by DispatchSuspendLambda kind 3 after each load.
     */
    val noticeState = MutableStateFlow<McCafeNotice?>(null)

    // CombineFlowsLambda kind 0 builds the state from the entries, the loading flag, the notice and
    // whether a reward is shown (no prices then). Until a notice exists nothing is combined.
    private val _state: Flow<CatalogDetailState> = combine(
        products,
        loading,
        noticeState.filterNotNull(),
    ) { products, loading, notice ->
        CombineFlowsLambda(this, 0).invoke(products, loading, notice) as CatalogDetailState
    }
    /**
     * Exposes the default CatalogDetailState() until the first collector starts combine. After
     * that it keeps running for the view model's lifetime.
     */
    val uiState = _state.stateIn(viewModelScope, SharingStarted.Lazily, CatalogDetailState())

    // Runs the callback when a restaurant and its mode are already set, otherwise selects one first.
    fun checkDeepLinkRequirements(onRequirementsMet: () -> Unit) {
        viewModelScope.launch {
            try {
                // first() waits for each flow's first emission. Both values must be non-null to
                // skip restaurant selection.
                if (restaurantRepository.status.first() != null &&
                    ioDispatchers.observeDalleBex().first() != null
                ) {
                    onRequirementsMet()
                    return@launch
                }
                // A null restaurant throws here and is reported like any fetch failure.
                val restaurant = requireNotNull(restaurantSelector.fetch().favoriteRestaurant)
                restaurantUpdater.updateRestaurant(restaurant)
                // The callback is not invoked on this path. Only the event is emitted.
                events.send(RestaurantSelectedEvent(restaurant))
            } catch (error: Throwable) {
                handleError(DeepLinkRequirementsNotMetException(error))
            }
        }
    }

    fun loadCatalogDetail(
        facilityId: Int,
        rewardSimple: RewardSimple?,
        catalogId: String,
        categoryId: String,
        title: String,
    ) {
        viewModelScope.launch {
            try {
                // Set first so a retry from the error alert shows the loading state again.
                loading.update { true }
                val loadedProducts = catalogRepository.loadBurnProducts(catalogId, categoryId, rewardSimple).orEmpty()
                products.update { loadedProducts }
                loading.update { false }
                // This is a separate coroutine, so the notice never delays the products. It reads
                // the selected restaurant's facility with this reference (kind 3).
                @Suppress("UNCHECKED_CAST")
                viewModelScope.launch(block = DispatchSuspendLambda(this@CatalogDetailViewModel, facilityId, null) as suspend CoroutineScope.() -> Unit)
            } catch (error: Throwable) {
                handleError(LoadingException(catalogId, categoryId, facilityId, title, rewardSimple, error))
            }
        }
    }

    fun handleError(error: Exception) {
        when (error) {
            is LoadingException -> {
                // trySend fails when the collector is not waiting on the channel. The event is
                // then discarded rather than queued.
                events.trySend(
                    ErrorAlertState(
                        retryAction = { loadCatalogDetail(error.facilityId, error.rewardSimple, error.catalogId, error.categoryId, error.title) },
                    ),
                )
            }
            is DeepLinkRequirementsNotMetException -> {
                events.trySend(RefreshSignal)
            }
            else -> events.trySend(RefreshSignal)
        }
    }

    /**
     * Inferred from the screen (onCatalogEntryClick): a product goes through the offer check of
     * CatalogDetailOfferLoader; no other entry kind has a known handling here.
     */
    fun chooseCatalogEntry(entry: CatalogEntry) {
        if (entry is CatalogProduct) {
            val loader = CatalogDetailOfferLoader(this, entry, reward)
            viewModelScope.launch { with(loader) { load() } }
        }
    }
}
