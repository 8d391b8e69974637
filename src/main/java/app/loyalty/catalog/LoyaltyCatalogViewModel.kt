/*
 * Loads the signed-in user's loyalty membership and reward program and publishes the outcome as
 * one state flow for the catalog screen. Work starts in init: after authentication,
 * fetchMembership picks a membership, then updateLoadedState calls loadProgram, which fetches the
 * available rewards and the program, and loadRewardsForSteps fills in each step. State moves from
 * Loading to Loaded, CTA or Error.
 */
package app.loyalty.catalog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.RestaurantSelector
import app.cart.CartObserver
import app.config.ConfigProvider
import app.loyalty.LoyaltyProgramLoader
import app.loyalty.MembershipRepository
import dallebex.DalleBexProvider2
import app.session.AnalyticsTracker
import app.session.awaitAuthenticated
import catalog.CatalogItem
import kotlinx.coroutines.flow.first
import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import fr.rallelix.mcdplus.domain.loyalty.model.Step
import fr.rallelix.mcdplus.domain.fidelity.model.refsForAllSteps
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import fr.rallelix.mcdplus.ui.catalog.loyalty.model.LoyaltyCatalogState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.AuthenticatedUser

class LoyaltyCatalogViewModel(
    handle: SavedStateHandle,
    private val configProvider: RestaurantSelector,
    private val membershipRepository: MembershipRepository,
    private val catalogRepository: LoyaltyProgramLoader,
    private val programRepository: ConfigProvider,
    private val tracker: CartObserver,
    private val restaurantSelector: DalleBexProvider2,
    private val userSession: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts as Loading and keeps that value until the init coroutine writes a result; uiState is
     * a read-only view of this same flow.
     */
    val stateFlow = MutableStateFlow<LoyaltyCatalogState>(LoyaltyCatalogState.Loading)

    val uiState: StateFlow<LoyaltyCatalogState> = stateFlow.asStateFlow()

    val requestChannel = Channel<CatalogItem>()

    val requestFlow = requestChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            val user = userSession.awaitAuthenticated()
            val membership = fetchMembership(user)
            if (membership != null) {
                updateLoadedState(user, membership, hideMyPointsAndStatementsButton = 0)
            } else if (stateFlow.value != LoyaltyCatalogState.Error) {
                stateFlow.value = LoyaltyCatalogState.CTA
            }
        }
    }

    private suspend fun fetchMembership(user: AuthenticatedUser): Membership? {
        val favoriteRestaurant = user.favoriteRestaurant
            ?: return null
        // Expired memberships are included, and only the first is used; an empty list yields null,
        // which shows CTA, and a failed fetch shows Error.
        val membershipsResult = membershipRepository.fetchMemberships(user.id, favoriteRestaurant.component1(), isForceRefresh = true).getOrNull()
            ?: run { stateFlow.value = LoyaltyCatalogState.Error; return null }
        return membershipsResult?.let { memberships ->
            memberships.firstOrNull()
        }
    }

    private suspend fun updateLoadedState(user: AuthenticatedUser, membership: Membership, hideMyPointsAndStatementsButton: Int) {
        // The program is loaded once, before the update loop, so retries below never repeat the
        // network work; a null program still yields a Loaded state.
        val program = loadProgram(user, membership)
        // Retries compareAndSet against the value just read until no other write slipped in
        // between; each retry rebuilds Loaded, including a fresh read of the first cart value.
        do {
            val oldState = stateFlow.value
        } while (
            !stateFlow.compareAndSet(
                oldState,
                LoyaltyCatalogState.Loaded(
                    favoriteRestaurant = user.favoriteRestaurant,
                    loyaltyRef = user.externalRef,
                    expiration = membership.expiration,
                    nbPoints = membership.nbPoints,
                    program = program,
                    // The points the cart's rewards already use (CartObserver's items flow).
                    totalCartUsedPoints = tracker.observeCartItems().first().toInt()
                )
            )
        )
    }

    private suspend fun fetchCatalogPrograms(user: AuthenticatedUser, restaurantId: String): Program? {
        return catalogRepository.fetchProgram(user.id, restaurantId).getOrNull()
    }

    private suspend fun loadProgram(user: AuthenticatedUser, membership: Membership): Program? {
        // Prefer the currently selected restaurant, fall back to the favorite one.
        val restaurantId = restaurantSelector.currentSelection()?.second?.id
            ?: requireNotNull(user.favoriteRestaurant?.id)
        val result = withContext(programRepository.provider.dispatcher) {
            programRepository.fetchUnusedAndAvailableRewards(user.id, restaurantId)
        }.getOrNull() ?: return null
        val program = fetchCatalogPrograms(user, restaurantId)
        return if (program != null) {
            val allStepRefs = program.refsForAllSteps()
            val bundles = allStepRefs.toList()
            val dalleBex = restaurantSelector.getDalleBex()
            // One category view is built from the refs of every step, then shared by all the
            // per-step filters in loadRewardsForSteps.
            val categoryView = catalogRepository.loadCategoryView(dalleBex, restaurantId, bundles)
            val steps = loadRewardsForSteps(program, membership, result, categoryView)
            program.copy(steps = steps)
        } else {
            null
        }
    }

    private suspend fun loadRewardsForSteps(program: Program, membership: Membership, list: List<RewardSimple>, view: ProductCategoryView?): List<Step> {
        val resultSteps = mutableListOf<Step>()
        for (step in program.steps) {
            val steps = step.burnProducts
            val dalleBex = restaurantSelector.getDalleBex()
            // getDalleBex is called again for each step rather than reusing the value from
            // loadProgram.
            val filteredProducts = catalogRepository.filterBurnProducts(steps, dalleBex, view)
            val simple = withContext(programRepository.provider.dispatcher) {
                // Picks the reward from the already fetched list using this step's point cost and
                // the membership id; this runs on the provider's dispatcher like the earlier
                // fetch.
                programRepository.getSimpleReward(
                    bundles = list,
                    membershipId = membership.id,
                    nbPoints = step.nbPoints
                )
            }
            resultSteps.add(
                step.copy(
                    burnProducts = filteredProducts,
                    reward = simple
                )
            )
        }
        // Steps keep their order, and any step left with no products is dropped: three steps where
        // one filters to an empty list return two steps.
        return resultSteps.filter { it.burnProducts.isNotEmpty() }
    }

}
