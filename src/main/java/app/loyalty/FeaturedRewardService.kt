package app.loyalty

import app.cart.CartObserver
import app.config.ConfigProvider
import app.loyalty3.LoyaltyRepositoryImpl
import dallebex.DalleBexProvider2
import app.di4.Result2
import app.di4.Success
import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedLoyaltyProduct
import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedReward
import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.loyalty.model.Step
import fr.rallelix.mcdplus.domain.fidelity.model.refsForAllSteps
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import kotlinx.coroutines.flow.first
import user.AuthenticatedUser
import java.time.ZonedDateTime

class FeaturedRewardService(
    val api: Marker,
    val stepMapper: LoyaltyProgramLoader,
    val productSource: MembershipRepository,
    val dalleBexProvider: DalleBexProvider2,
    val configProvider: ConfigProvider,
    val dispatcherProvider: CartObserver
) {
    suspend fun selectFeaturedReward(user: AuthenticatedUser, programId: String): Result2<FeaturedReward?> {
        // Missing data at any stage gives Success(null), never a failure.
        val featuredDto = fetchSteps() ?: return Success(null)
        val program = loadProgram(user, programId) ?: return Success(null)
        val activeDto = featuredDto.filter { ZonedDateTime.now().isBefore(it.expirationDate) }

        val activeIds = activeDto.mapNotNull { it.productId }.toSet()
        // Remaining points are membership points minus the cart value. For example, 300 minus 80
        // gives 220. The result can be negative, and then no step qualifies.
        val points = computeRemainingPoints(user.id, programId) ?: return Success(null)
        val programWithPrices = filterAvailableSteps(program, activeIds, user, programId)

        // This picks the most expensive step the user can afford. With 120 points and steps
        // costing 50, 100 and 150, the 100-point step wins. Steps with no active burn products
        // after enrichment are skipped.
        val step = programWithPrices
            .takeIf { it.isNotEmpty() }
            ?.filter { it.nbPoints <= points && it.burnProducts.any { p -> p.id in activeIds } }
            ?.maxByOrNull { it.nbPoints }

        if (step != null) {
            // Only steps with at least one active burn product were kept, so one is found here.
            val product = step.burnProducts.firstOrNull { it.id in activeIds} ?: return Success(null)
            // The chosen product's id is in activeIds, so at least one entry matches and first()
            // cannot throw.
            val dbReward = activeDto.first { it.productId == product.id }
            return createFeaturedReward(
                product = product,
                step = step.reward,
                nbPoints = step.nbPoints,
                rewardDto = dbReward,
                currentNbPoints = points,
            )
        } else {
            // No eligible step: fall back to the featured entry without product that expires first
            val dbReward = featuredDto
                .filter { it.productId == null && it.expirationDate.isAfter(ZonedDateTime.now()) }
                .minByOrNull { it.expirationDate }
                ?: return Success(null)

            // The fallback has no product, so nbPoints is 0. Its expiration is reset to two days
            // from now.
            return createFeaturedReward(
                rewardDto = dbReward.copy(expirationDate = ZonedDateTime.now().plusDays(2)),
                currentNbPoints = points,
            )
        }
    }

    /** Rebuilds a [Step] with its non-food burn products filtered for the current eat type and its computed reward. */
    suspend fun enrichStep(
        step: Step,
        user: AuthenticatedUser,
        loyaltyId: String
    ): Step {
        // Only NonFoodLoyalty burn products are kept. Other kinds never reach the rebuilt step.
        val mostLimitingBurnProduct = step.burnProducts.filterIsInstance<NonFoodLoyalty>()

        suspend fun computeReward(): RewardSimple? {
            val featuredRewards = fetchFeaturedProducts(user, loyaltyId)

            // Only the first membership is used. A failed or empty fetch leaves the reward null.
            val mostLimitingProgramStep = productSource.fetchMemberships(user.id, loyaltyId, isForceRefresh = true)
                .getOrNull()
                ?.firstOrNull()
                ?.let {
                    // The step's own cost is passed as remainingPoints, not the user's balance.
                    configProvider.getSimpleReward(
                        bundles = featuredRewards,
                        membershipId = it.id,
                        nbPoints = step.nbPoints,
                    )
                }

            return mostLimitingProgramStep
        }
        val reward = computeReward()
        return step.copy(burnProducts = LoyaltyProgramLoader.filterBurnProducts(
            mostLimitingBurnProduct,
            dalleBexProvider.getDalleBex(),
            fetchProgramCategories(user, loyaltyId)
        ), reward = reward)
    }

    /** Fetches the featured loyalty products, or null when there are none. */
    suspend fun fetchSteps(): List<FeaturedLoyaltyProduct>? =
        (api as LoyaltyRepositoryImpl).getFeaturedProducts().getOrNull()?.takeIf { it.isNotEmpty() }


    /** Fetches the loyalty program, delegating to [stepMapper]. */
    suspend fun loadProgram(user: AuthenticatedUser, programId: String): Program? =
        stepMapper.fetchProgram(user.id, programId).getOrNull()


    /** Keeps only steps that have at least one allowed and available burn product, then enriches each of them. */
    suspend fun filterAvailableSteps(
        program: Program,
        allowedIds: Set<String>,
        user: AuthenticatedUser,
        loyaltyId: String
    ): List<Step> {
        // A step survives only if one burn product is both active and available.
        val available = program.steps.filter { step ->
            step.burnProducts.any { it.id in allowedIds && it.available }
        }
        // Each enrichment repeats its own fetches, including reloading the program, so the number
        // of calls grows with the number of steps.
        return available.map { enrichStep(it, user, loyaltyId) }
    }

    /** Loads the category view for the product refs of all program steps. */
    public suspend fun fetchProgramCategories(user: AuthenticatedUser, programId: String): ProductCategoryView? {
        val program = loadProgram(user, programId)

        // With no program, no category view is returned.
        val refList = (program ?: return null).refsForAllSteps().toList()

        return stepMapper.loadCategoryView(dalleBexProvider.getDalleBex(), programId, refList)
    }


    /** Fetches the featured loyalty products for the user and program. */
    suspend fun fetchFeaturedProducts(user: AuthenticatedUser, programId: String): List<RewardSimple>? {
        return configProvider.fetchUnusedAndAvailableRewards(user.id, programId).getOrNull()
    }

    /** Computes remaining loyalty points, using [fetchNbPoints] and [CartObserver.observeCartItems]. */
    suspend fun computeRemainingPoints(userId: String, programId: String): Int? {
        val currentPoints = fetchNbPoints(userId, programId)
        // first() suspends until the cart flow emits once.
        val usedPoints = dispatcherProvider.observeCartItems().first().toInt()
        return currentPoints?.let { it - usedPoints }
    }

    /** Fetches the user points from the first membership. */
    suspend fun fetchNbPoints(userId: String, programId: String): Int? =
        fetchMemberships(
            userId,
            programId,
        )?.let {
            it.firstOrNull()?.nbPoints
        }

    /** Fetches the user memberships, or null when there are none. */
    suspend fun fetchMemberships(userId: String, programId: String): List<Membership>? =
        productSource.fetchMemberships(userId, programId, isForceRefresh = true)
            .getOrNull()
            ?.takeIf { it.isNotEmpty() }

    companion object {
        fun createFeaturedReward(
            product: Product? = null,
            step: RewardSimple? = null,
            nbPoints: Int = 0,
            rewardDto: FeaturedLoyaltyProduct,
            currentNbPoints: Int,
        ): Success<FeaturedReward?> {

            val image = rewardDto.urlImageBanner
            // This flag is true only for an entry with no product whose activation date is still
            // in the future.
            val expiresAt = if (product == null) {
                val archive = rewardDto.activationDate
                archive.isAfter(ZonedDateTime.now())
            } else false

            val bannerTopLeft = FeaturedReward(
                nbPoints,
                rewardDto.activationDate,
                rewardDto.expirationDate,
                product,
                step,
                image,
                currentNbPoints,
                rewardDto.title,
                expiresAt,
            )

            // Verify if we should show the product
            val show =
                when (val p = bannerTopLeft.product) {
                    // Without a product, show is false, so the reward is returned only when
                    // isTeasing holds.
                    null -> false
                    else -> bannerTopLeft.isTeasing ||
                            (p.label.isNotBlank() &&
                                bannerTopLeft.remainingPoints >= bannerTopLeft.burnPointsNumber &&
                                (p.available || p.nextAvailabilityDate != null))
                }

            return Success(bannerTopLeft.takeIf { show || it.isTeasing })
        }

    }
}
