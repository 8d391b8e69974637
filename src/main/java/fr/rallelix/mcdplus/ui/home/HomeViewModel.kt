package fr.rallelix.mcdplus.ui.home

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import com.md.mcdonalds.gomcdo.R
import config.ConfigUseCase
import countries.GetActiveCountriesUseCase
import destinations.LoyaltyDestination
import events.ErrorEvent
import events.MessageEvent
import featureflags.FeatureFlagsService
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.domain.cart.CartUseCase
import fr.rallelix.mcdplus.domain.news.NewsItem as News
import fr.rallelix.mcdplus.domain.offer.model.StandardAndGameOffers
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import user.AuthenticatedUser
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyAccessState
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyData
import homefeatures.BirthdayUseCase
import homefeatures.OrderCardUseCase
import app.home.actions.GameCenterUiModel
import homemodel.GameCenterUserUiModel
import app.home.actions.GameOfferState
import app.home.actions.Loaded
import app.home.actions.Loading
import homemodel.LoyaltyActions
import homemodel.NewsActions
import app.home.actions.NewsState
import app.home.actions.OfferState
import homemodel.OffersActions
import homemodel.OrdersActions
import homemodel.ShowLoyaltyEffect
import homemodel.ShowMembershipEffect
import images.ImagesUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import labels.GetOfferTopSellerLabels
import listeners.HomeListener
import logging.Logger
import loyaltyprovider.LoyaltyProvider
import loyaltyprovider.MembershipProvider
import mapper.LoyaltyResultsMapper
import mcall.McallImpl
import navigation.Navigator
import news.NewsUseCase
import offers.OffersUseCase
import optin.OptInUseCase
import org.koin.core.context.GlobalContext
import partners.BuildOverviewPartnersSectionState
import polling.Poller
import app.fetch2.getResourceString as stringOf
import restaurantdetails.loadDetails
import restaurantprovider.RestaurantProviderFactory
import search.HomeSearchProductsUseCase
import app.events3.SerializableUiState
import app.events3.UiState
import app.home.actions.GoToOffersAction
import app.home.actions.OfferSelectionLambda
import fr.rallelix.mcdplus.domain.offer.model.Offer
import homeevents.MonopolyClicked
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import restaurants.RestaurantRefreshMode
import terms.TermsAndConditionsProvider
import tier.TierUseCase
import toggle.ToggleState
import app.analytics2.RefreshMode
import user.UserRepository
import app.loyalty.LoyaltyPointsUseCase
import usecases.RestaurantsUseCase
import userusecase.UserUseCase
import utils.launchCatching
import utils.pollerParameters
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class HomeViewModel(
    handle: SavedStateHandle,
    public val navigator: Navigator,
    private val orderRepository: UserRepository,
    val loyaltyUseCase: LoyaltyPointsUseCase,
    val offersUseCase: OffersUseCase,
    private val newsUseCase: NewsUseCase,
    private val homeSearchProductsUseCase: HomeSearchProductsUseCase,
    private val restaurantsUseCase: RestaurantsUseCase,
    private val buildOverviewPartnersSectionState: BuildOverviewPartnersSectionState,
    val cartUseCase: CartUseCase,
    private val getOfferTopSellerLabels: GetOfferTopSellerLabels,
    private val mcallImpl: McallImpl,
    private val getActiveCountriesUseCase: GetActiveCountriesUseCase,
    private val configUseCase: ConfigUseCase,
    private val restaurantProviderFactory: RestaurantProviderFactory,
    private val featureFlagsService: FeatureFlagsService,
    private val loyaltyProvider: LoyaltyProvider,
    private val imagesUseCase: ImagesUseCase,
    private val userUseCase: UserUseCase,
    private val optInUseCase: OptInUseCase,
    private val membershipProvider: MembershipProvider,
    private val termsAndConditionsProvider: TermsAndConditionsProvider,
    private val birthdayUseCase: BirthdayUseCase,
    private val tierUseCase: TierUseCase,
    private val orderCardUseCase: OrderCardUseCase,
    private val loyaltyResultsMapper: LoyaltyResultsMapper,
) : ErrorHandlingViewModel(handle, Loading), HomeListener, NewsActions, LoyaltyActions, OrdersActions, OffersActions {

	// Set by HomeFragment.onResume just before onResume() runs; a refresh is pending while it is true.
	@JvmField val isRefreshRequested: AtomicBoolean = AtomicBoolean(false)
	private var isRefreshing = false
	var refreshJob: Job? = null

	@JvmField var isBirthdayFeatureEnabled = false

    @JvmField var hasRefreshedOrders: Boolean = false
    // Read by refreshHome (true forces fresh loyalty data). ZenvaVanLambda sets it when it prompts for
    // a parking space, and HomeFragment.onResume clears it.
    var isLoadingPoints: Boolean = false
    // Refs of the orders already prompted for a parking space, so each order is asked once.
    val pendingActions: MutableList<String> = mutableListOf<String>()

    // Properties declared below this block are still uninitialized when it runs, so nothing called
    // synchronously from here may read orderPoller, activeOrderStatuses or ordersVisibility.
    // refreshPointsAfterOrder does nothing unless the state is already Loaded.
    init {
        launch { refreshHome() }
        launch { refreshPointsAfterOrder() }
    }

    // Created through Koin with the polling interval and the callback run on each tick
    val orderPoller: Poller = GlobalContext.get().get(
        parameters = pollerParameters(configUseCase, scope, pullInterval, ::pullOrders),
    )

    val activeOrderStatuses: List<OrderStatus> = listOf(
        OrderStatus.PAYMENT_AUTHORIZED,
        OrderStatus.PAID,
        OrderStatus.RETRIEVED
    )

    // The initial checked value comes from the order card visibility, and each change triggers a
    // home refresh.
    private val ordersVisibility: ToggleState =
        ToggleState(orderCardUseCase.getVisibility().isEnabled(), false) { refreshHome() }

    public companion object {
        // False for an empty list. Only non-injected click-and-ready-parking orders count.
        fun hasClickAndReadyParking(orders: List<OrderCard>): Boolean =
            orders.any { it.order.isClickAndReadyParking && !it.order.isInjected }

        /**
         * Each 20-second tick calls pullOrders, which rebuilds the whole home state.
         */
        private val pullInterval: Duration = 20.toDuration(DurationUnit.SECONDS)

        /**
         * refreshHome as Java calls it with its defaults (HomeViewModelUpdater passes the mask 7 or 6).
         * Inferred from Kotlin's default-argument convention: bit 2 (the second parameter) set means
         * refreshMode takes its default. This form passes no shouldForceRefresh, so the
         * refresh is never forced.
         */
        @JvmStatic
        fun `refreshHome$default`(viewModel: HomeViewModel, refreshMode: RefreshMode?, mask: Int) {
            viewModel.refreshHome(
                refreshMode = if (mask and 2 != 0 || refreshMode == null) RefreshMode.NO_REFRESH else refreshMode,
            )
        }
    }

    private fun pullOrders() {
        refreshHome()
    }

    // Any failure, including a thrown exception from getUser, yields null.
    suspend fun fetchOrders() = runCatching {
        orderRepository.getUser()
    }.getOrNull()

    suspend fun loadNews(): NewsState {
        return runCatching {
            newsUseCase.getNews()
        }.mapCatching { news ->
            val sorted = news
                .filter { it.published }
                .sortedByDescending { it.publicationDate }
            // Keeps the newest 4 published items and flags whether more exist. For example, 6
            // published items give 4 shown and true, while exactly 4 give false.
            NewsState(
                sorted.take(4),
                sorted.size > 4,
                false,
            )
        }.getOrElse {
            // Cancellation is not reported, but the empty NewsState is still returned.
            if (it !is CancellationException) {
                handleException(
                    HomeException.LoadingNewsException(cause = it),
                    stateStore.state,
                )
            }
            NewsState()
        }
    }

    private suspend fun openLoyaltyScreen() {
        val current = stateStore.state as? Loaded ?: return
        // Membership takes precedence over the plain loyalty screen.
        if (current.isHappyBirthdayEnabled) {
            sendEvent(ShowMembershipEffect)
        } else {
            sendEvent(ShowLoyaltyEffect)
        }
    }

    // Writes back the snapshot taken before the suspending calls, so state changes made during the
    // fetch are replaced. If the fetch fails, loyaltyAccess keeps its previous data.
    suspend fun refreshPointsAfterOrder() {
        val current = stateStore.state as? Loaded ?: return

        Logger.d("refresh updated points user after order with rewards")

        loyaltyUseCase.refreshPoints()
        val loadedLoyaltyData = fetchMembership(shouldRefresh = true)

        if (loadedLoyaltyData != null) {
            val loyaltyAccessState = current.loyaltyAccessState.copy(
                data = loadedLoyaltyData,
            )
            setState(current.copy(loyaltyAccessState = loyaltyAccessState))
        }
    }

    private suspend fun fetchLoyaltyData(shouldRefresh: Boolean): Result<LoyaltyData> = runCatching {
        val loyaltyData = loyaltyUseCase.loadMembershipPoints(shouldRefresh)
        // Caps bonuses at 3. For example, 5 bonuses give 3 shown and true for more.
        LoyaltyData(
            loyaltyData.points,
            loyaltyData.pointsAboveMinimum,
            loyaltyData.remainingPoints,
            loyaltyData.bonuses.take(3),
            loyaltyData.bonuses.size > 3,
        )
    }

    // A failure is reported as LoadingFidelityException, which onError shows as a message, and
    // yields null so the home still builds without loyalty data.
    private suspend fun fetchFidelity(shouldRefresh: Boolean): LoyaltyData? =
        fetchLoyaltyData(shouldRefresh).getOrElse {
            handleException(
                HomeException.LoadingFidelityException(cause = it),
                stateStore.state,
            )
            Logger.w(stringOf(R.string.loyalty_program_unavailable))
            null
        }

    private suspend fun fetchMembership(shouldRefresh: Boolean): LoyaltyData? =
        fetchLoyaltyData(shouldRefresh).getOrElse {
            // Cancellation is not reported as an error. Other failures map to
            // LoadingMembershipException, which onError ignores.
            if (it !is CancellationException) {
                handleException(
                    HomeException.LoadingMembershipException(cause = it),
                    stateStore.state,
                )
            }
            null
        }

    private suspend fun buildHomeState(
        currentState: UiState,
        news: Deferred<NewsState>,
        shouldRefresh: Boolean,
        refreshMode: RefreshMode,
    ): Loaded {
        // Throws ClassCastException when the repository returns a user that is not an
        // AuthenticatedUser.
        val user = orderRepository.getUser(refreshMode) as AuthenticatedUser
        val loyaltyData = fetchFidelity(shouldRefresh)
        // Fields not set below carry over from the loaded state, and the first load starts from
        // Loaded defaults.
        val existingState = currentState as? Loaded ?: Loaded()
        val standardAndGameOffers: StandardAndGameOffers? = imagesUseCase.getOffers().getOrNull()
        val restaurant = user.favoriteRestaurant?.loadDetails()
        val loyaltyAccess = LoyaltyAccessState(user.externalRef, user.firstName, loyaltyData)
        val newsState = news.await()

        // gameCenter is reset to null and isLoading is cleared on every rebuild.
        return existingState.copy(
            newsState = newsState,
            favoriteRestaurant = restaurant,
            loyaltyAccessState = loyaltyAccess,
            offerState = OfferState(
                standardAndGameOffers?.standardOffers ?: emptyList(),
                standardAndGameOffers?.hasMoreStandardOffers ?: false,
            ),
            gameOfferState = GameOfferState(
                standardAndGameOffers?.gameOffers ?: emptyList(),
                standardAndGameOffers?.hasMoreGameOffers ?: false,
            ),
            isHappyBirthdayEnabled = isBirthdayFeatureEnabled,
            isLoading = false,
            gameCenter = null,
        )
    }

    // Navigation happens immediately, while the effect is emitted only once the state is
    // Loaded.
    override fun onFeatureClick(featureId: String) {
        navigator.navigate(LoyaltyDestination)

        launch { openLoyaltyScreen() }
    }

    override fun onNewsClick(news: News) {
        launch { navigator.openNews(news) }
    }

    override fun onOrdersVisibilityChanged(isVisible: Boolean) {
        ordersVisibility.update(checked = isVisible)
        hasRefreshedOrders = true
    }

    override suspend fun onError(e: Exception, currentState: UiState): Boolean =
        when (e) {
            is HomeException -> {
                when (e) {
                    is HomeException.LoadingException -> {
                        // An UnknownHostException, such as when there is no network, is neither
                        // logged nor offered a retry.
                        if (!(e.cause is UnknownHostException)) {
                            Logger.e(e, "Error during home loading")
                            sendEvent(ErrorEvent(onRetry = { refreshHome() }))
                        }
                    }

                    is HomeException.LoadingFidelityException -> {
                        val message = stringOf(R.string.loyalty_program_unavailable)
                        sendEvent(MessageEvent(message, null))
                    }

                    is HomeException.LoadingMembershipException,
                    is HomeException.LoadingOffersException,
                    is HomeException.LoadingNewsException,
                    is HomeException.RefreshOrdersException,
                        -> {
                        // no-op
                    }
                }

                // Every HomeException counts as handled, including the no-op cases. Any other
                // exception returns false.
                true
            }

            else -> false
        }

    fun refreshHome(
        shouldForceRefresh: Boolean = false,
        refreshMode: RefreshMode = RefreshMode.NO_REFRESH,
    ) {
        // Read when the refresh is requested, not when the coroutine runs. True forces freshly
        // fetched loyalty data, just as shouldForceRefresh does.
        val isLoading = isLoadingPoints
        launchCatching(onError = {}) {
            // News loads concurrently and is awaited last in buildHomeState, so it overlaps the
            // user, loyalty, offers and restaurant loading.
            val news = async { loadNews() }
            setState(buildHomeState(stateStore.state, news, isLoading || shouldForceRefresh, refreshMode))
        }
    }

    // HomeFragment sets isRefreshRequested just before calling this: the pending request is taken
    // here and the home is rebuilt. Without a pending request nothing happens.
    fun onResume() {
        if (isRefreshRequested.compareAndSet(true, false)) {
            refreshHome()
        }
    }

    // An immediate orders pull, as each poller tick does. Its only mode, refreshing the favorite
    // restaurant alone, is what pullOrders does: the customer comes from the cache (NO_REFRESH) and
    // buildHomeState loads the favorite restaurant's details again.
    fun checkOrders(refreshMode: RestaurantRefreshMode) {
        when (refreshMode) {
            RestaurantRefreshMode.REFRESH_FAVORITE_RESTAURANT_ONLY -> pullOrders()
        }
    }

    // Ties the order poller to the fragment's lifecycle (HomeFragment passes itself), so orders are
    // pulled only while the home is started. Adding it again on a later resume changes nothing.
    fun fetchStartupFlow(fragment: LifecycleOwner) {
        fragment.lifecycle.addObserver(orderPoller)
    }

    // The orders card follows the visibility the use case holds now; a change rebuilds the home.
    fun refreshVisibilityStatus() {
        ordersVisibility.update(checked = orderCardUseCase.getVisibility().isEnabled())
    }

    suspend fun updateState(state: UiState) {
        setState(state)
    }

    // Sends an event to the screen from a coroutine, in order with the other events.
    suspend fun emit(event: SerializableUiState) {
        effectChannel.send(event)
    }

    // An offer of the home's carousels was clicked: OfferSelectionLambda (its compiled body) tracks
    // the click, then a product offer opens its details and a loyalty offer its bonus.
    fun offerClicked(offer: Offer) {
        launch { OfferSelectionLambda(1, offer, this@HomeViewModel)() }
    }

    fun allOffersClicked() {
        sendEvent(GoToOffersAction(false))
    }

    // Opens the offers screen filtered on game offers.
    fun allGameOffersClicked() {
        sendEvent(GoToOffersAction(true))
    }

    // The home's game button: the fragment's event handler opens the game's page.
    fun onMonopolyFabClicked() {
        sendEvent(MonopolyClicked)
    }
}
