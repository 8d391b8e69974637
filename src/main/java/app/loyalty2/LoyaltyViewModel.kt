package app.loyalty2

import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import app.analytics2.RefreshMode
import app.analytics2.RestaurantSelector
import app.cart.CartObserver
import app.catalog.detail.CombineFlowsLambda
import app.choice2.CartChoiceResolver
import app.compat.DeviceCompat
import app.concurrency.ErrorHandlingViewModel
import app.config.ConfigProvider
import app.dao.DaoProvider
import app.di4.Result2
import app.events.FidelityCardDisplayed
import app.events3.UiState
import app.flow.DispatchSuspendLambda
import app.loyalty.ActiveMembershipsUseCase
import app.loyalty.ConfigHolder
import app.loyalty.FeaturedRewardService
import app.loyalty.LoyaltyProgramLoader
import app.loyalty.MembershipRepository
import app.loyalty.RestaurantFetcher
import app.network4.ConnectivityNetworkChecker
import app.network4.NetworkChecker
import app.rewards.RewardLoader
import app.rewards.RewardsResult
import app.compose3.FidelityHistoryItem
import catalog.CatalogItem
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import fr.rallelix.mcdplus.domain.fidelity.model.refsForAllSteps
import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import loyalty.tokens.TokenListLoader
import user.AuthenticatedUser

/**
 * View model of the loyalty screen (LoyaltyFragment; the wallet is [LoyaltyViewModel2]).
 *
 * Written: the first commit has no file for this class, only its callers and the pieces R8
 * split out of it. Its constructor is the one app.di6.ViewModelFactory (definition 18) builds. What each
 * member does is taken from those pieces:
 * - [DualFlow] + [MembershipCollector] turn the member's [Membership] into its [Program] (mode 0, through
 *   [enrichProgramSteps]) and its [MembershipUiModel] (mode 1);
 * - [RewardsLoadLambda] folds the four loaded parts into the loaded state, and app.catalog.detail's
 *   CombineFlowsLambda kind 3 folds loading / not activated / loaded into the screen's [uiState];
 * - [LoadMembershipHistory] label 0 reloads [rewardsState];
 * - app.flow.DispatchSuspendLambda kind 11 runs [loadLoyalty] with forceRefresh false;
 * - app.delivery.nav.ActionDispatcher kinds 20-26 are the screen's click handlers on [navigator] and
 *   [refreshChannel] (kind 20 is [showLoyaltyCard], kind 26 [refreshIfNeeded]).
 * The continuation classes of this package (LoadStateContinuation, RewardsLoadContinuation,
 * ExchangeContinuation, FetchContinuation) are the suspension frames of the members that re-enter them:
 * those members take the frame explicitly (the compiled form of a suspend function) and run their body with
 * the frame as its completion, so a resumed frame hands back the body's result to the caller.
 */
class LoyaltyViewModel(
    savedStateHandle: SavedStateHandle,
    val restaurantSelector: RestaurantSelector,
    val membershipRepository: MembershipRepository,
    val programLoader: LoyaltyProgramLoader,
    val configHolder: ConfigHolder,
    val orderTypeProvider: DalleBexProvider2,
    val configProvider: ConfigProvider,
    val rewardsRepository: CartObserver,
    val choiceResolver: CartChoiceResolver,
    val restaurantFetcher: RestaurantFetcher,
    val rewardsSource: ActiveMembershipsUseCase,
    val featuredRewardService: FeaturedRewardService,
    val tokenListLoader: TokenListLoader,
    val rewardLoader: RewardLoader,
    val navigator: AnalyticsTracker,
    val daoProvider: DaoProvider,
) : ErrorHandlingViewModel(savedStateHandle) {

    /** The signed-in member; set by each [loadLoyalty] run before anything reads it. */
    lateinit var authenticatedUser: AuthenticatedUser

    /** One-off navigation events of the screen (ActionDispatcher sends them; the screen collects them). */
    val refreshChannel: Channel<CatalogItem> = Channel(Channel.BUFFERED)

    private val isLoading = MutableStateFlow(true)

    /** Set when the member has no membership yet (the screen then offers the activation). */
    private val notActivated = MutableStateFlow<LoyaltyNotActivatedState?>(null)

    /** The member's current membership; null until loaded. */
    private val membership = MutableStateFlow<Membership?>(null)

    /** The exclusive rewards; null while (re)loading (see [LoadMembershipHistory] label 0). */
    val rewardsState = MutableStateFlow<Result2<RewardsResult>?>(null)

    /** The membership history rows (filled by [LoadMembershipHistory] with a label other than 0). */
    val membershipHistory = MutableStateFlow<List<FidelityHistoryItem>>(emptyList())

    /**
     * The steps' images handed to [RewardsLoadLambda] as exclusivityAdvantages. Inferred: the first commit
     * shows no writer of this list, so it stays empty until one is found.
     */
    private val advantages = MutableStateFlow<List<Advantage>>(emptyList())

    /** The membership's program with its steps' burn products filtered (MembershipCollector mode 0). */
    val programFlow: StateFlow<Program?> =
        DualFlow(membership.filterNotNull(), this, 0).stateIn(viewModelScope, SharingStarted.Eagerly, null) as StateFlow<Program?>

    private val membershipUiModel: Flow<Any?> = DualFlow(membership.filterNotNull(), this, 1)

    private val loaded: Flow<LoyaltyLoaded?> =
        combine(advantages, rewardsState, programFlow, membershipUiModel) { steps, rewards, program, model ->
            RewardsLoadLambda(this).invoke(steps, rewards, program, model as MembershipUiModel)
        }

    /**
     * The device's network check, read by the screen state below. Inferred: the view model's Koin
     * definition hands in no connectivity source, so the check is built here on the application's
     * ConnectivityManager (MainViewModel reads the network state from that service too); without the
     * service the network counts as available.
     */
    val connectivity: NetworkChecker =
        DeviceCompat.requireAppContext().getSystemService(ConnectivityManager::class.java)
            ?.let { ConnectivityNetworkChecker(it) } ?: NetworkChecker.alwaysConnected

    /**
     * The screen's state: offline, loading, not activated, loaded or empty (CombineFlowsLambda kind 3). The loaded
     * part counts as none until a membership gives one (a member with no membership has none to wait for).
     */
    val uiState: StateFlow<LoyaltyState> =
        combine(isLoading, notActivated, loaded.onStart { emit(null) }) { loading, inactive, content ->
            CombineFlowsLambda(this, 3).invoke(loading, inactive, content) as LoyaltyState
        }.stateIn(viewModelScope, SharingStarted.Eagerly, LoyaltyLoading.instance)

    /** Loads the member, the membership and the rewards; DispatchSuspendLambda kind 11 runs it. */
    val loadLoyalty = LoadLoyalty()

    init {
        // DispatchSuspendLambda kind 11 is created by no file of the first commit: this class, its only
        // possible creator, starts the first (non-forced) load when it is built.
        launch(DispatchSuspendLambda(this, null, 11) as suspend CoroutineScope.() -> Unit)
    }

    inner class LoadLoyalty {
        /**
         * Inferred order: the member (fresh when [forceRefresh]), then the membership of the favorite
         * restaurant, whose program and points the flows above derive; then the exclusive rewards. No
         * favorite restaurant, or no membership there, gives the not-activated state (with the favorite
         * restaurant notice when there is none).
         */
        suspend fun execute(forceRefresh: Boolean) {
            isLoading.value = true
            authenticatedUser = restaurantSelector.fetch(if (forceRefresh) RefreshMode.REFRESH_ALL else RefreshMode.NO_REFRESH)
            val restaurantId = authenticatedUser.favoriteRestaurant?.id
            val current = restaurantId?.let {
                val memberships = membershipRepository.fetchMemberships(authenticatedUser.id, it, forceRefresh).getOrNull()
                    ?: throw IllegalStateException("Memberships could not be loaded")
                memberships.firstOrNull()
            }
            notActivated.value = if (current == null) LoyaltyNotActivatedState(restaurantId == null) else null
            membership.value = current
            if (current != null) {
                runFrame<Any?> { loadRewardsForUser(null, it) }
            }
            isLoading.value = false
        }
    }

    /**
     * ActionDispatcher kind 20: tracks the card click and opens the card when the member has an external reference.
     * The event is the program's fidelity-card event, the one the account and home screens track before they
     * open the same card (the compiled form names it LoyaltyCardClickEvent, a class no file holds).
     */
    fun showLoyaltyCard() {
        navigator.track(FidelityCardDisplayed)
        val externalRef = authenticatedUser.externalRef
        if (externalRef != null) {
            refreshChannel.trySend(NavigateToLoyaltyCard(externalRef))
        }
    }

    /**
     * ActionDispatcher kind 26: runs the non-forced load again (DispatchSuspendLambda kind 11); "if needed" is
     * the load's own cache use when not forced (inferred).
     */
    fun refreshIfNeeded() {
        launch(DispatchSuspendLambda(this, null, 11) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The activation screen's result (LoyaltyFragment): the member now has a membership, so the loyalty data
     * is loaded again, fresh (inferred: forced, as the cached member predates the activation).
     */
    fun activateLoyalty() {
        launch { loadLoyalty.execute(true) }
    }

    /**
     * Frame: [LoadStateContinuation]. Its body is the rewards job, [LoadMembershipHistory] label 0: the
     * exclusive rewards of the signed-in member into [rewardsState] (inferred: the frame saves no local, the
     * one suspension is that job).
     */
    internal fun loadRewardsForUser(unused: Any?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is LoadStateContinuation && continuation.label and Int.MIN_VALUE != 0) continuation else LoadStateContinuation(this, continuation)
        if (frame.label and Int.MIN_VALUE != 0) {
            frame.label = frame.label and Int.MAX_VALUE
            return frame.result!!.getOrThrow()
        }
        val body: suspend () -> Any? = { LoadMembershipHistory(this, 0).invoke(viewModelScope) }
        return body.startCoroutineUninterceptedOrReturn(frame)
    }

    /**
     * Frame: [RewardsLoadContinuation] (its saved locals name the steps below). The membership's program
     * (fetched for the membership's restaurant), with each step's burn products filtered against the catalog
     * of that restaurant for the current order type, and each step's reward: the member's reward for that
     * step among the unused ones there (inferred from the frame's saved list and from the rewards catalogue's
     * view model, which asks [ConfigProvider] the same), the reward that the hub's product tap hands on.
     */
    internal fun enrichProgramSteps(membership: Membership?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is RewardsLoadContinuation && continuation.label and Int.MIN_VALUE != 0) continuation else RewardsLoadContinuation(this, continuation)
        if (frame.label and Int.MIN_VALUE != 0) {
            frame.label = frame.label and Int.MAX_VALUE
            return frame.result!!.getOrThrow()
        }
        val body: suspend () -> Any? = {
            val member = membership!!
            val restaurantId = member.restaurantId
            // The loader asks for the programs of the member at the restaurant (its first argument is the user id, as its other
            // callers pass it), and gives the first.
            val program = programLoader.fetchProgram(authenticatedUser.id, restaurantId).getOrNull()
            val rewards = configProvider.fetchUnusedAndAvailableRewards(authenticatedUser.id, restaurantId).getOrNull()
            if (program == null) {
                null
            } else {
                val orderType = orderTypeProvider.getDalleBex()
                // The category view is asked for by product reference, as FeaturedRewardService asks for it.
                val productIds = program.refsForAllSteps().toList()
                val categoryView = programLoader.loadCategoryView(orderType, restaurantId, productIds)
                program.copy(
                    steps = program.steps.map { step ->
                        step.copy(
                            burnProducts = LoyaltyProgramLoader.filterBurnProducts(step.burnProducts, orderType, categoryView),
                            reward = configProvider.getSimpleReward(rewards, member.id, step.nbPoints),
                        )
                    },
                )
            }
        }
        return body.startCoroutineUninterceptedOrReturn(frame)
    }

    /**
     * Inferred: an error ends the loading state; the default handling (toast) follows, as for the wallet
     * view model.
     */
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean {
        isLoading.value = false
        return false
    }

    companion object {
        /**
         * Frame: [ExchangeContinuation] (its saved int is [availablePoints]). The game token packs the member
         * can exchange points for; a pack is enabled when the member has the points it burns. Inferred: the
         * offers' fields are those of the pack entity GameTokenPackUiModel.toEntity builds.
         */
        @JvmStatic
        fun exchange(owner: LoyaltyViewModel, availablePoints: Int, continuation: Continuation<Any?>): Any? {
            val frame = if (continuation is ExchangeContinuation && continuation.label and Int.MIN_VALUE != 0) continuation else ExchangeContinuation(owner, continuation)
            if (frame.label and Int.MIN_VALUE != 0) {
                frame.label = frame.label and Int.MAX_VALUE
                return frame.result.getOrThrow()
            }
            frame.savedInt = availablePoints
            val body: suspend () -> Any? = {
                owner.tokenListLoader.loadOffers().orEmpty().map { pack ->
                    GameTokenPackUiModel(pack.id, pack.loyaltyPointsCost, pack.tokenNumber, pack.loyaltyPointsCost <= availablePoints)
                }
            }
            return body.startCoroutineUninterceptedOrReturn(frame)
        }

        /**
         * Frame: [FetchContinuation]. The program's featured products (the loaded state's categoryView), or
         * null without a program (inferred from RewardsLoadLambda, which reads it beside the program).
         */
        @JvmStatic
        fun fetch(owner: LoyaltyViewModel, continuation: Continuation<Any?>): Any? {
            val frame = if (continuation is FetchContinuation && continuation.label and Int.MIN_VALUE != 0) continuation else FetchContinuation(owner, continuation)
            if (frame.label and Int.MIN_VALUE != 0) {
                frame.label = frame.label and Int.MAX_VALUE
                return frame.result.getOrThrow()
            }
            val body: suspend () -> Any? = {
                owner.programFlow.value?.let { program ->
                    owner.featuredRewardService.fetchProgramCategories(owner.authenticatedUser, program.id.toString())
                }
            }
            return body.startCoroutineUninterceptedOrReturn(frame)
        }
    }
}

/**
 * Calls one of [LoyaltyViewModel]'s frame-taking members from suspend code: [call] gets this caller's
 * continuation (the frame's completion) and returns the result or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runFrame(call: (Continuation<Any?>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> call(continuation) } as T
