package fr.rallelix.mcdplus.ui.catalog.detail

import alert.ErrorAlertState
import alert.RefreshSignal
import app.analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogRepository
import app.catalog.detail.CatalogDetailState
import app.dialog3.RestaurantSelectedEvent
import dispatchers.IoDispatchers
import events.EventBus
import facility.FacilityContract
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.network.exceptions.McDoException
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailExceptions.DeepLinkRequirementsNotMetException
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailExceptions.LoadingException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loader.CatalogLoader
import mapper.ProductMapper
import restaurant.CoroutineDispatchers
import restaurant.Navigator
import restaurant.RestaurantSynchronizer
import restaurantapi.RestaurantApi

class CatalogDetailViewModel(
    handle: SavedStateHandle,
    val tracker: AnalyticsTracker,
    private val catalogRepository: CatalogRepository,
    private val restaurantApi: RestaurantApi,
    private val cartRepository: CartContract,
    private val restaurantSynchronizer: RestaurantSynchronizer,
    private val navigator: Navigator,
    private val coroutineDispatchers: CoroutineDispatchers,
    val ioDispatchers: IoDispatchers,
    private val catalogLoader: CatalogLoader,
    val eventBus: EventBus,
    val productMapper: ProductMapper,
    val facilityRepository: FacilityContract,
) : ViewModel() {

    /**
     * Missing arguments fall back to null, an empty title and false.
     */
    val reward = handle.get<RewardSimple>("reward")

    val title: String = handle.get<String>("title") ?: ""

    private val isInNutriscoreCategory: Boolean = handle.get<Boolean>("isInNutriscoreCategory") ?: false

    private val _events = Channel<Any>()
    /**
     * Send on this unbuffered channel suspends until the shareIn collector receives. With no
     * replay, events emitted while nothing is subscribed are dropped.
     */
    val events = _events.consumeAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly)

    private val selectedItem = MutableStateFlow<CatalogItemNew?>(null)
    private val products = MutableStateFlow<List<CatalogItemNew>>(emptyList())
    private val loading = MutableStateFlow(true)

    private val _state: Flow<CatalogDetailState> = combine(
        products,
        loading,
        selectedItem,
    ) { products, loading, selectedItem ->
        when {
            // While loading, the title and flag are placeholders whatever the products hold.
            loading ->
                CatalogDetailState(
                    title = "-",
                    isInNutriscoreCategory = false,
                    isLoading = true,
                    isRefreshing = false,
                    screenState = ScreenState.Content(),
                )
            // An empty result still shows content with the real title, just without a product
            // list.
            products.isEmpty() ->
                CatalogDetailState(
                    title = title,
                    isInNutriscoreCategory = isInNutriscoreCategory,
                    isLoading = false,
                    isRefreshing = false,
                    screenState = ScreenState.Content(),
                )
            else ->
                CatalogDetailState(
                    title = title,
                    isInNutriscoreCategory = isInNutriscoreCategory,
                    isLoading = false,
                    isRefreshing = false,
                    screenState = ScreenState.Content.Products(products = products, selectedProduct = selectedItem),
                )
        }
    }
    /**
     * Exposes the default CatalogDetailState() until the first collector starts combine. After
     * that it keeps running for the view model's lifetime.
     */
    val state = _state.stateIn(viewModelScope, SharingStarted.Lazily, CatalogDetailState())

    // Runs the callback when a restaurant and its mode are already set, otherwise selects one first.
    fun checkDeepLinkRequirements(onRequirementsMet: () -> Unit) {
        viewModelScope.launch {
            try {
                // first() waits for each flow's first emission. Both values must be non-null to
                // skip restaurant selection.
                if (coroutineDispatchers.observe().first() != null &&
                    ioDispatchers.observe().first() != null
                ) {
                    onRequirementsMet()
                    return@launch
                }
                // A null restaurant throws here and is reported like any fetch failure.
                val restaurant = requireNotNull(restaurantApi.fetch().restaurant)
                restaurantSynchronizer.synchronize(restaurant)
                // The callback is not invoked on this path. Only the event is emitted.
                _events.send(RestaurantSelectedEvent(restaurant))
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
                val loadedProducts = catalogLoader.load(catalogId, categoryId, rewardSimple)
                products.update { loadedProducts }
                loading.update { false }
                // This is a separate coroutine, so the lookup never delays the products. Its
                // failures never reach the outer catch and never raise the load alert.
                viewModelScope.launch {
                    try {
                        selectedItem.value = facilityRepository.findByFacilityId(facilityId)
                    } catch (error: McDoException) {
                        // Without the facility the screen keeps its defaults.
                    }
                }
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
                _events.trySend(
                    ErrorAlertState(
                        retryAction = { loadCatalogDetail(error.facilityId, error.rewardSimple, error.catalogId, error.categoryId, error.title) },
                    ),
                )
            }
            is DeepLinkRequirementsNotMetException -> {
                _events.trySend(RefreshSignal)
            }
            else -> _events.trySend(RefreshSignal)
        }
    }
}
