// Left out of the build (build/left-out.txt): the first commit's lines that the built CatalogDetailViewModel.kt no
// longer holds (68 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of CatalogDetailViewModel.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// b10d33c9, 5c8088f5, 21927e80, 15e00707, 74f27d5d, ee17e168, 3dfaced0, bbba7b44.
package fr.rallelix.mcdplus.ui.catalog.detail
import deeplink.RestaurantSelectedEvent
import dispatchers.IoDispatchers
import events.EventBus
import facility.FacilityContract
import fr.rallelix.mcdplus.domain.network.exceptions.McDoException
import loader.CatalogLoader
import mapper.ProductMapper
import restaurant.CoroutineDispatchers
import restaurant.Navigator
import restaurant.RestaurantSynchronizer
import restaurantapi.RestaurantApi
class CatalogDetailViewModel(
    private val tracker: AnalyticsTracker,
    private val restaurantApi: RestaurantApi,
    private val restaurantSynchronizer: RestaurantSynchronizer,
    private val navigator: Navigator,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val ioDispatchers: IoDispatchers,
    private val catalogLoader: CatalogLoader,
    private val eventBus: EventBus,
    private val productMapper: ProductMapper,
    private val facilityRepository: FacilityContract,
) : ViewModel() {
    private val reward = handle.get<RewardSimple>("reward")
    private val title: String = handle.get<String>("title") ?: ""
    private val _events = Channel<Any>()
    val events = _events.consumeAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly)
    private val selectedItem = MutableStateFlow<CatalogItemNew?>(null)
    private val products = MutableStateFlow<List<CatalogItemNew>>(emptyList())
    private val _state: Flow<CatalogDetailState> = combine(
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
                    isRefreshing = false,
                    screenState = ScreenState.Content(),
                )
            else ->
                CatalogDetailState(
                    isInNutriscoreCategory = isInNutriscoreCategory,
                    isRefreshing = false,
                    screenState = ScreenState.Content.Products(products = products, selectedProduct = selectedItem),
                )
        }
    }
    val state = _state.stateIn(viewModelScope, SharingStarted.Lazily, CatalogDetailState())
    fun checkDeepLinkRequirements(onRequirementsMet: () -> Unit) {
        viewModelScope.launch {
            try {
                if (coroutineDispatchers.observe().first() != null &&
                    ioDispatchers.observe().first() != null
                ) {
                }
                val restaurant = requireNotNull(restaurantApi.fetch().restaurant)
                restaurantSynchronizer.synchronize(restaurant)
                _events.send(RestaurantSelectedEvent(restaurant))
            } catch (error: Throwable) {
            }
        }
    }
    fun loadCatalogDetail(
    ) {
        viewModelScope.launch {
            try {
                val loadedProducts = catalogLoader.load(catalogId, categoryId, rewardSimple)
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
            }
        }
    }
    private fun handleError(error: Exception) {
        when (error) {
            is LoadingException -> {
                _events.trySend(
                    ErrorAlertState(
                        action = { loadCatalogDetail(error.facilityId, error.rewardSimple, error.catalogId, error.categoryId, error.title) },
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
