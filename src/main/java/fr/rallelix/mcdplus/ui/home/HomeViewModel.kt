package fr.rallelix.mcdplus.ui.home

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import com.md.mcdonalds.gomcdo.R
import events.ErrorEvent
import events.MessageEvent
import fr.rallelix.mcdplus.domain.news.NewsItem as News
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import user.AuthenticatedUser
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyAccessState
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyData
import app.home.actions.GameOfferState
import app.home.actions.Loaded
import app.home.actions.Loading
import homemodel.LoyaltyActions
import homemodel.NewsActions
import app.home.actions.NewsState
import news.NewsUseCase
import app.home.actions.OfferState
import homemodel.OffersActions
import homemodel.OrdersActions
import homemodel.ShowLoyaltyEffect
import homemodel.ShowMembershipEffect
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.home.actions.HomeEffectContinuation
import app.home.actions.HomeRefreshLambda
import app.home.actions.HomeStateLambda
import app.compose.screens.SuspendAction
import kotlinx.coroutines.flow.flow
import review.InAppReviewLauncher
import listeners.HomeListener
import logging.Logger
import polling.Poller
import app.fetch2.getResourceString as stringOf
import restaurantdetails.loadDetails
import app.events3.SerializableUiState
import app.events3.UiState
import app.home.actions.GoToOffersAction
import app.home.actions.DisplayGeofencingInjectConfirmation
import app.home.actions.OfferSelectionLambda
import app.customer.CoroutineEffect
import fr.rallelix.mcdplus.domain.offer.model.Offer
import homeevents.MonopolyClicked
import homeevents.SenderClicked
import homeevents.ShortcutClicked
import homeevents.ActivateFidelityClicked
import homeevents.GameCenterExchangeClicked
import app.home.actions.DisplayFidelityCard
import app.home.actions.NavigateToGame
import app.teaser.GameInfo
import androidx.lifecycle.LifecycleOwner
import toggle.ToggleState
import app.analytics2.RefreshMode
import tracking.AnalyticsTracker
import app.analytics2.Analytics
import app.loyalty.LoyaltyPointsUseCase
import app.coroutine.OrderCacheRepository
import app.order.recap.OrderRecapText
import app.loyalty.OfferUseCase
import app.offer.detail.OfferStateHolder
import fr.rallelix.mcdplus.domain.cart.CartContract
import geofencing3.GeofencingManager
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.defaults3.EmitterHolder
import app.register.LazyServices
import app.expiry.ExpiryNotifier
import app.review2.ReviewEligibility
import app.model.ItemSummary
import offers.OfferRepository
import app.orderscreen.OrderScreenHolder
import app.restaurant.flow2.SessionCheckFlow
import app.model.PermissionReminderPolicy
import dallebex.DalleBexProvider2
import app.permission.datastore.CommunicationsPermissionChecker
import payment.PaymentSessionStore
import app.permission.datastore.OrderRepository
import deeplink.DeeplinkParser
import app.deeplink2.CategorySelection
import app.tasks.SessionTracker
import app.ui2.AppOpened
import app.ui2.AppUtils2
import app.location.PermissionLevel
import app.location.getPermissionName
import utils.launchCatching
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The program's HomeViewModel: its constructor is the one app.lambda.ComposeFactoryFunction kind 27
 * builds (26 dependencies, in that order). The member names are the ones HomeFragment, CustomerService,
 * app.home.actions and app.flow.GeofenceOrdersLambda read.
 */
public class HomeViewModel(
    handle: SavedStateHandle,
    val tracker: AnalyticsTracker,
    // The current user (the file's UserRepository.getUser is this getCurrentUser).
    val analytics: Analytics,
    val loyaltyUseCase: LoyaltyPointsUseCase,
    // Its observeOrders is the orders flow HomeStateLambda collects.
    val orderCacheRepository: OrderCacheRepository,
    // Kind 27's DispatcherProvider is the app's dispatcher provider, LazyServices (HomeStartupLambda
    // registers the order poller on its main dispatcher).
    val dispatcher: LazyServices,
    private val orderRecapText: OrderRecapText,
    val offersUseCase: OfferUseCase,
    val offerStateHolder: OfferStateHolder,
    val cartUseCase: CartContract,
    val geofencingManager: GeofencingManager,
    val restaurantDataSource: RestaurantSuggestionFetcher,
    val emitter: EmitterHolder,
    private val lazyServices: LazyServices,
    val expiryNotifier: ExpiryNotifier,
    val reviewEligibility: ReviewEligibility,
    val itemSummary: ItemSummary,
    private val offerRepository: OfferRepository,
    private val orderScreenHolder: OrderScreenHolder,
    val sessionCheckFlow: SessionCheckFlow,
    val permissionReminderPolicy: PermissionReminderPolicy,
    // Kind 27's eat-type repository (dallebex.DalleBexRepository, as app.di6.DefinitionFactory names
    // it too) is the selected order type, DalleBexProvider2 (joined as in CatalogDetailViewModel).
    // HomeEffectContinuation 7 reads it as eligibilityChecker.isEligible(), which it lacks.
    val eligibilityChecker: DalleBexProvider2,
    val communicationsChecker: CommunicationsPermissionChecker,
    private val paymentSessionStore: PaymentSessionStore,
    private val orderRepository: OrderRepository,
    val deeplinkHolder: DeeplinkParser,
    // The home's news (the file's version takes it; the program's Koin definition, ComposeFactoryFunction kind 27,
    // passes none, and the home's news carousel was never loaded): app.coroutines.NewsFetcher.
    private val newsUseCase: NewsUseCase,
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
        launch { checkPasswordExpiration() }
    }

    // Runs pullOrders every pullInterval while the home is started. (The file's version took it from
    // Koin with pollerParameters(configUseCase, …); ConfigUseCase is not a dependency of the program's
    // version and the poller's definition never read it, so the poller is built with the same three
    // values directly.)
    val orderPoller: Poller = Poller(scope, pullInterval, ::pullOrders)

    val activeOrderStatuses: List<OrderStatus> = listOf(
        OrderStatus.PAYMENT_AUTHORIZED,
        OrderStatus.PAID,
        OrderStatus.RETRIEVED
    )

    // Each change triggers a home refresh. Inferred: the file's version started from
    // OrderCardUseCase's visibility, which is no dependency of the program's version; the card starts
    // shown and then follows onOrdersVisibilityChanged.
    private val ordersVisibility: ToggleState =
        ToggleState(true, false) { refreshHome() }

    public companion object {
        // False for an empty list. Only non-injected click-and-ready-parking orders count.
        fun hasClickAndReadyParking(orders: List<OrderCard>): Boolean =
            orders.any { it.order.isClickAndReadyParking && !it.order.isInjected }

        /**
         * Each 20-second tick calls pullOrders, which rebuilds the whole home state.
         */
        private val pullInterval: Duration = 20.toDuration(DurationUnit.SECONDS)

        // The app session whose start was last tracked (trackStartSession); 0 before any.
        private var trackedSession = 0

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
        // The orders are pulled too, once the home has loaded (the program's pull, "Pull orders").
        if (stateStore.state is Loaded) {
            Logger.d("Pull orders")
            refreshOrders(forceRefresh = true)
        }
    }

    /**
     * The home's password-expiry check: SuspendAction's password branch on the ExpiryNotifier (its use case), whose
     * result HomeStateLambda mode 0 hands to the prompt. Written: no file runs the branch or creates mode 0; inferred,
     * once as the home is created, for a signed-in customer only (the check reads the customer's expiration date).
     */
    private suspend fun checkPasswordExpiration() {
        if (analytics.getCurrentUser() !is AuthenticatedUser) return
        flow<Any?> { SuspendAction(27, null, null, null, null, expiryNotifier).invoke(this) }
            .collect { HomeStateLambda(this, 0).invoke(it) }
    }

    // The current user; any failure, including a thrown exception from getCurrentUser, yields null.
    suspend fun fetchOrders() = runCatching {
        analytics.getCurrentUser()
    }.getOrNull()

    // Public: HomeEffectContinuation kind 9 calls it.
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
                // Loaded: the home's carousel draws nothing while its news state is loading.
                false,
            )
        }.getOrElse {
            // Cancellation is not reported, but the empty NewsState is still returned.
            if (it !is CancellationException) {
                onError(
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
            if (it is CancellationException) throw it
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
        // (The file's UserRepository.getUser took refreshMode; the program's Analytics.getCurrentUser
        // takes none, so refreshMode is no longer passed on.)
        val currentUser = analytics.getCurrentUser()
        // A guest (guest mode, no customer signed in) has no loyalty account, offers or favourite restaurant: its
        // home is the loaded state in guest mode, whose view shows the order push section in place of the loyalty
        // header (CustomerService). Inferred: no file sets the state's guestMode, which that view reads.
        if (currentUser !is AuthenticatedUser) {
            return (currentState as? Loaded ?: Loaded()).copy(
                newsState = news.await(),
                guestMode = true,
                isLoading = false,
                gameCenter = null,
            )
        }
        val user = currentUser
        val loyaltyData = fetchFidelity(shouldRefresh)
        // Fields not set below carry over from the loaded state, and the first load starts from
        // Loaded defaults.
        val existingState = currentState as? Loaded ?: Loaded()
        // The offers of the favourite restaurant (game offers already in the cart left out).
        val offers: List<ProductOffer>? = offersUseCase.loadOffers(user, withSelection = false).getOrNull()
        val restaurant = user.favoriteRestaurant?.loadDetails()
        val loyaltyAccess = LoyaltyAccessState(user.externalRef, user.firstName, loyaltyData)
        val newsState = news.await()
        val (gameOffers, standardOffers) = offers.orEmpty().partition { it.offerType is OfferType.Game }

        // gameCenter is reset to null and isLoading is cleared on every rebuild.
        return existingState.copy(
            newsState = newsState,
            favoriteRestaurant = restaurant,
            loyaltyAccessState = loyaltyAccess,
            // Inferred split: game offers (OfferType.Game) go to the game carousel, the rest to the
            // standard one after the member's loyalty bonuses (a bonus's tap opens its sheet); each keeps 3
            // and says more past 3 ("See all"), as the first commit's loadLoyaltyOffers
            // (domain/offers/LoyaltyOffersLambda.kt, left out) does.
            offerState = (loyaltyData?.bonusesFiltered.orEmpty().map(::LoyaltyOffer) + standardOffers)
                .let { OfferState(it.take(3), it.size > 3) },
            gameOfferState = GameOfferState(gameOffers.take(3), gameOffers.size > 3),
            isHappyBirthdayEnabled = isBirthdayFeatureEnabled,
            // a guest who has signed in since leaves guest mode
            guestMode = false,
            // Inferred (no file sets it): the location permission that geofencing takes (the background one,
            // as PushVisibilityChecker checks it), which the order cards' and the arrival dialog's confirm need.
            hasGeofencingPermissions = AppUtils2.isPermissionGranted(PermissionLevel.BACKGROUND.getPermissionName()),
            isLoading = false,
            gameCenter = null,
        )
    }

    // The effect is emitted only once the state is Loaded; the screen navigates on it.
    override fun onFeatureClick(featureId: String) {
        launch { openLoyaltyScreen() }
    }

    // The program's news click: CoroutineEffect case 12 (created by no other file) tracks the opened
    // news and emits OpenNews for the screen.
    override fun onNewsClick(news: News) {
        launch(CoroutineEffect(this, news, null, 12))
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
            // News (see loadNews) is taken concurrently and awaited last in buildHomeState, so it
            // overlaps the user, loyalty, offers and restaurant loading.
            try {
                val news = async { loadNews() }
                setState(buildHomeState(stateStore.state, news, isLoading || shouldForceRefresh, refreshMode))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleException(HomeException.LoadingException(cause = e), stateStore.state)
            }
        }
    }

    // HomeFragment sets isRefreshRequested just before calling this: the pending request is taken
    // here and the home is rebuilt. Without a pending request nothing happens.
    fun onResume() {
        if (isRefreshRequested.compareAndSet(true, false)) {
            refreshHome()
        }
    }

    // An immediate orders pull, as each poller tick does. Its one caller's mode, refreshing the
    // favorite restaurant alone, is what pullOrders does: the current user is read again and
    // buildHomeState loads the favorite restaurant's details again.
    fun checkOrders(refreshMode: RefreshMode) {
        if (refreshMode == RefreshMode.REFRESH_FAVORITE_RESTAURANT_ONLY) pullOrders()
    }

    // Ties the order poller to the fragment's lifecycle (HomeFragment passes itself), so orders are
    // pulled only while the home is started. Adding it again on a later resume changes nothing.
    fun fetchStartupFlow(fragment: LifecycleOwner) {
        fragment.lifecycle.addObserver(orderPoller)
    }

    // The file's version re-read OrderCardUseCase's visibility here; no dependency of the program's
    // version holds it (the toggle keeps the choice made with onOrdersVisibilityChanged), so that
    // line is dropped and nothing is left to re-read.
    fun refreshVisibilityStatus() {
    }

    // Inferred from its name and its one call (HomeFragment.onResume): the opening of the app (app.ui2.AppOpened,
    // "app_opened") is tracked once per app session, as app.tasks.SessionTracker counts them; later resumes of
    // the home in the same session track nothing.
    fun trackStartSession() {
        if (trackedSession == SessionTracker.sessionCount) return
        trackedSession = SessionTracker.sessionCount
        tracker.trackScreen(AppOpened)
    }

    // Inferred from its name and its one call (HomeFragment.onResume): the catalog category a deep
    // link left pending (app.deeplink2.CategorySelection, in the deep-link holder the home shares with
    // DeeplinkResolver and the checkout screen's CategoryHolder) is dropped once the home shows again, so it is
    // not applied to a later restaurant choice; a pending link of another type stays for its own reader.
    fun resetSelectedCategory() {
        if (deeplinkHolder.deeplink is CategorySelection) deeplinkHolder.deeplink = null
    }

    // An offer of the home's carousels was clicked: OfferSelectionLambda (its compiled body) tracks
    // the click, then a product offer opens its details and a loyalty offer its bonus.
    fun offerClicked(offer: Offer) {
        launch { OfferSelectionLambda(1, offer, this@HomeViewModel)() }
    }

    // The news carousel's see-all (CustomerService: CarouselActions(onNewsClick, onAllNewsClicked)). Inferred:
    // as allOffersClicked does for offers, it sends the home's event for the list; ShortcutClicked,
    // sent by no other file, is the one event whose branch opens it (NavigateToNewsAction, the news list).
    fun onAllNewsClicked() {
        sendEvent(ShortcutClicked)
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

    // The order push section's order button (CustomerService: OrderPushContent(viewModel::onPushOrderClicked), shown
    // in guest mode instead of the fidelity header). Inferred: the button starts an order, and the
    // home's event for that, sent by no other file, is SenderClicked, whose branch opens the eat type chooser for a
    // new order (NavigateToDalleBex(NewOrderDalleBexChooserMode(false, false))).
    fun onPushOrderClicked() {
        sendEvent(SenderClicked)
    }

    // The loyalty header's use-your-points button. Inferred: no home event names it; spending points happens on
    // the loyalty screen, which the view model opens the way onFeatureClick does.
    fun useYourPointsClicked() {
        launch { openLoyaltyScreen() }
    }

    // The loyalty header's barcode button: the home's event for the customer's loyalty card, whose branch shows
    // the card's barcode for this reference.
    fun barcodeClicked(externalRef: String) {
        sendEvent(DisplayFidelityCard(externalRef))
    }

    // The loyalty header's activation button: the home's event whose branch opens the programme activation.
    fun activateMyProgram() {
        sendEvent(ActivateFidelityClicked)
    }

    // The game center's add-tokens button. Inferred: tokens are bought with loyalty points on the loyalty
    // screen's game center exchange tab, the one the home's GameCenterExchangeClicked branch opens.
    fun addGameTokens() {
        sendEvent(GameCenterExchangeClicked)
    }

    // The game center's access button. Inferred: no home event opens another game center screen, so it opens
    // the loyalty screen's game center tab, as addGameTokens does.
    fun onOpenGameCenter() {
        sendEvent(GameCenterExchangeClicked)
    }

    // The game center's configure-profile button, shown while the player has no profile. Inferred: no home
    // event or screen for the player profile exists, so it opens the same game center tab.
    fun configProfile() {
        sendEvent(GameCenterExchangeClicked)
    }

    // A game card was tapped: the home's event whose branch opens the game's page full screen. A game without
    // a page yet (teasing or unavailable) opens nothing.
    fun openGame(game: GameInfo) {
        game.gameUrl?.let { sendEvent(NavigateToGame(it)) }
    }

    // The home's effects, collected in the scope the caller gives: CustomerService passes the home view's
    // lifecycle scope while the view is resumed. Inferred: the one collection among the home's suspend
    // actions that nothing else starts is the app's event bus (HomeEffectContinuation 18), whose events
    // refresh a home that waits for a refresh; it is launched in that scope so it stops with the view.
    fun homeEffects(scope: CoroutineScope) {
        scope.launch(block = HomeEffectContinuation(this, 18))
    }

    // The order card's launch-preparation button (ComposeContentLambda's order list, through
    // CallbackAdapter). Inferred: it asks the screen to confirm first; DisplayGeofencingInjectConfirmation,
    // sent by no other file, is the event whose branch opens the start-preparation dialog for this card.
    fun geofencingInjectClicked(card: OrderCard) {
        sendEvent(DisplayGeofencingInjectConfirmation(card))
    }

    // Loads the customer's orders into the home (HomeRefreshLambda collects them into order cards). A new
    // refresh cancels the one still running, so one refresh job runs at a time. Inferred: forceRefresh is the
    // flag the refresh lambda takes (a forced pull hands the cards to the state as ZenvaVanLambda does).
    fun refreshOrders(forceRefresh: Boolean) {
        refreshJob?.cancel(null)
        refreshJob = scope.launch { HomeRefreshLambda(this@HomeViewModel, forceRefresh)(null) }
    }

    // The store's review prompt (HomeFragment asks once its view is made). Inferred: no file of the first commit
    // calls ReviewEligibility's checks; the home holds it, and HomeRefreshLambda's mode 1 takes the prompt's
    // Boolean (review.InAppReviewLauncher's flow) to mark the review date. So the prompt is asked when the last
    // review is at least 4 months old (or none) and the customer has enough recent orders; a failed check
    // (a guest has no orders to fetch) asks nothing.
    fun askReview(launcher: InAppReviewLauncher) {
        scope.launch {
            val eligible = runCatching {
                reviewEligibility.isLastReviewStale() && reviewEligibility.shouldRequestReview()
            }.onFailure { Logger.e(it) }.getOrDefault(false)
            if (eligible) {
                launcher.requestReview().collect { launched -> HomeRefreshLambda(launched, this@HomeViewModel)(null) }
            }
        }
    }
}
