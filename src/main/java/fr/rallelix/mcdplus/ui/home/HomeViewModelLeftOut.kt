// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeViewModel.kt no longer
// holds (138 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HomeViewModel.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 7b2b857f, 3f7f7f26,
// e9594380, 7433c1f7, b10d33c9, cb2880af, e43c9b2a, 730cfc18, 0b3ba876, 02d467ef and 26 earlier.
// What was dropped, and the proof: HomeViewModel.loadGameCenterStatus is private, called by nothing, and built from
// a game-center status (a user and hero products) and getGameCenter, which exist nowhere. The other lines here are
// edits of lines whose names the build holds under other names.
package fr.rallelix.mcdplus.ui.home
import base.BaseViewModel
import countries.GetActiveCountriesUseCase
import destinations.LoyaltyDestination
import featureflags.FeatureFlagsService
import flags.Feature
import flags.FeatureFlags
import fr.rallelix.mcdplus.domain.cart.CartUseCase
import fr.rallelix.mcdplus.domain.news.News
import fr.rallelix.mcdplus.domain.user.models.AuthenticatedUser
import homefeatures.BirthdayUseCase
import homefeatures.OrderCardUseCase
import app.home.actions.GameCenterUiModel
import homemodel.GameCenterUserUiModel
import app.home.actions.LoadedHomeState
import homemodel.LoadingHomeState
import images.ImagesUseCase
import labels.GetOfferTopSellerLabels
import loyaltyprovider.LoyaltyProvider
import loyaltyprovider.MembershipProvider
import mapper.LoyaltyResultsMapper
import mcall.McallImpl
import navigation.Navigator
import offers.OffersUseCase
import optin.OptInUseCase
import partners.BuildOverviewPartnersSectionState
import res.stringOf
import restaurantprovider.RestaurantProviderFactory
import search.HomeSearchProductsUseCase
import state.ViewState
import terms.TermsAndConditionsProvider
import tier.TierUseCase
import user.UserRepository
import usecases.RestaurantsUseCase
import userusecase.UserUseCase
import utils.pollerParameters
public class HomeViewModel(
    public val navigator: Navigator,
    private val orderRepository: UserRepository,
    private val loyaltyUseCase: LoyaltyPointsUseCase,
    private val offersUseCase: OffersUseCase,
    private val homeSearchProductsUseCase: HomeSearchProductsUseCase,
    private val restaurantsUseCase: RestaurantsUseCase,
    private val buildOverviewPartnersSectionState: BuildOverviewPartnersSectionState,
    private val cartUseCase: CartUseCase,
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
) : BaseViewModel(handle, LoadingHomeState), HomeListener, NewsActions, LoyaltyActions, OrdersActions, OffersActions {
	private var isRefreshRequested = false
	private var refreshJob: Job? = null
	private var isBirthdayFeatureEnabled = false
    private var hasRefreshedOrders: Boolean = false
    private val isLoadingPoints: AtomicBoolean = AtomicBoolean(false)
    private val pendingActions: MutableList<suspend () -> Unit> = mutableListOf<suspend () -> Unit>()
    // refreshPointsAfterOrder does nothing unless the state is already LoadedHomeState.
    init {
        launchAction { refreshHome() }
        launchAction { refreshPointsAfterOrder() }
    }
    // Created through Koin with the polling interval and the callback run on each tick
    private val orderPoller: Poller = GlobalContext.get().get(
        parameters = pollerParameters(configUseCase, scope, pullInterval, ::pullOrders),
    )
    private val activeOrderStatuses: List<OrderStatus> = listOf(
    )
    // The initial checked value comes from the order card visibility, and each change triggers a
    // home refresh.
    private val ordersVisibility: ToggleState =
        ToggleState(orderCardUseCase.getVisibility().isEnabled(), false) { refreshHome() }
    private fun hasClickAndReadyParking(orders: List<OrderCard>): Boolean =
    private suspend fun loadGameCenterStatus(shouldRefresh: Boolean): GameCenterUiModel? {
        // Returns null when the flag is off or no game center status exists. hasSeenGameCenter is
        // the inverse of shouldRefresh.
        if (!FeatureFlags.isEnabled(Feature.GAME_CENTER_ENABLED)) return null
        val status = termsAndConditionsProvider.getGameCenter() ?: return null
        return GameCenterUiModel(
            hasSeenGameCenter = !shouldRefresh,
            user = status.user?.let { GameCenterUserUiModel(it.id, it.nickname, it.avatarUrl) },
            promotionHeroProductSummaries = status.heroProducts,
        )
    }
    // Any failure, including a thrown exception from getUser, yields null.
    private suspend fun fetchOrders() = runCatching {
        orderRepository.getUser()
    }.getOrNull()
    private suspend fun loadNews(): NewsState {
                    store.state,
    }
    private suspend fun openLoyaltyScreen() {
        val current = store.state as? LoadedHomeState ?: return
        if (current.isMembershipEnabled) {
            emitEffect(ShowMembershipEffect)
        } else {
            emitEffect(ShowLoyaltyEffect)
        }
    }
    private suspend fun refreshPointsAfterOrder() {
        val current = store.state as? LoadedHomeState ?: return
        Logger.debug("refresh updated points user after order with rewards")
        if (loadedLoyaltyData != null) {
            val loyaltyAccessState = current.loyaltyAccess.copy(
                loyaltyData = loadedLoyaltyData,
            )
            setState(current.copy(loyaltyAccess = loyaltyAccessState))
        }
    }
    private suspend fun fetchLoyaltyData(shouldRefresh: Boolean): Result<LoyaltyData> = runCatching {
        val loyaltyData = loyaltyUseCase.getMembershipPoints(shouldRefresh)
    }
    // A failure is reported as LoadingFidelityException, which handleError shows as a message, and
    private suspend fun fetchFidelity(shouldRefresh: Boolean): LoyaltyData? =
        fetchLoyaltyData(shouldRefresh).getOrElse {
            onError(
                store.state,
            )
            Logger.warn(stringOf(R.string.loyalty_program_unavailable))
        }
    private suspend fun fetchMembership(shouldRefresh: Boolean): LoyaltyData? =
        fetchLoyaltyData(shouldRefresh).getOrElse {
            // LoadingMembershipException, which handleError ignores.
            if (it !is CancellationException) {
                onError(
                    store.state,
                )
            }
        }
    private suspend fun buildHomeState(
        currentState: ViewState,
    ): LoadedHomeState {
        // Throws ClassCastException when the repository returns a user that is not an
        // AuthenticatedUser.
        val user = orderRepository.getUser(refreshMode) as AuthenticatedUser
        // LoadedHomeState defaults.
        val existingState = currentState as? LoadedHomeState ?: LoadedHomeState()
        val standardAndGameOffers: StandardAndGameOffers? = imagesUseCase.getOffers().dataOrNull()
        val loyaltyAccess = LoyaltyAccessState(user.customerId, user.firstName, loyaltyData)
        // gameCenterStatus is reset to null and isRefreshing is cleared on every rebuild.
        return existingState.copy(
            news = newsState,
            loyaltyAccess = loyaltyAccess,
            offers = OfferState(
                standardAndGameOffers?.standardOffers ?: emptyList(),
                standardAndGameOffers?.hasMoreStandardOffers ?: false,
            ),
            gameOffers = GameOfferState(
                standardAndGameOffers?.gameOffers ?: emptyList(),
                standardAndGameOffers?.hasMoreGameOffers ?: false,
            ),
            isMembershipEnabled = isBirthdayFeatureEnabled,
            isRefreshing = false,
            isOptInToggled = FeatureFlags.isEnabled(Feature.HAPPY_BIRTHDAY_FEATURE),
            isMcallFeatureEnabled = FeatureFlags.isEnabled(Feature.HAPPY_BIRTHDAY_FEATURE),
            gameCenterStatus = null,
        )
    }
    // Navigation happens immediately, while the effect is emitted only once the state is
    // LoadedHomeState.
    override fun onFeatureClick(featureId: String) {
        navigator.navigate(LoyaltyDestination)
        launchAction { openLoyaltyScreen() }
    }
    override fun onNewsClick(news: News) {
        launchAction { navigator.openNews(news) }
    }
    override suspend fun handleError(e: Exception, currentState: ViewState): Boolean =
        when (e) {
            is HomeException -> {
                when (e) {
                    is HomeException.LoadingException -> {
                        if (!(e.cause is UnknownHostException)) {
                            Logger.error(e, "Error during home loading")
                        }
                    }
                }
            }
        }
    private fun refreshHome(
    ) {
        val isLoading = isLoadingPoints.get()
        launchCatching(onError = {}) {
            // News loads concurrently and is awaited last in buildHomeState, so it overlaps the
            // user, loyalty, offers and restaurant loading.
            setState(buildHomeState(store.state, news, isLoading || shouldForceRefresh, refreshMode))
        }
    }
}
