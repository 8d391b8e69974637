// Left out of the build (build/left-out.txt): the first commit's lines that the built FeaturedRewardService.kt no
// longer holds (17 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of FeaturedRewardService.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 5789f77f, cfcce185, 3381fd32, af85bccb, d328861d, 3dfaced0.
package app.loyalty
import app.dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.domain.loyalty.model.Program
import fr.rallelix.mcdplus.domain.loyalty.model.refsForAllSteps
class FeaturedRewardService(
    val api: AnimationBookingDetailsViewModel,
) {
    suspend fun enrichStep(
    ): Step {
        suspend fun computeReward(): RewardSimple? {
            val mostLimitingProgramStep = productSource.fetchMemberships(user.id, loyaltyId, includeGoodies = true)
                ?.let {
                    configProvider.computeCurrentProgramStep(
                        featuredRewards = featuredRewards,
                        loyaltyProgramStepId = it.id,
                        remainingPoints = step.nbPoints,
                    )
                }
        }
        return step.copy(burnProducts = stepMapper.filterBurnProducts(
            dalleBexProvider.currentDalleBex(),
        ), reward = reward)
    }
    suspend fun fetchSteps(): List<FeaturedLoyaltyProduct>? =
        api.fetchAllRestaurants().getOrNull()?.takeIf { it.isNotEmpty() }
    public suspend fun fetchProgramCategories(user: AuthenticatedUser, programId: String): ProductCategoryView? {
        val refList = refsForAllSteps(program ?: return null).toList()
        return stepMapper.loadCategoryView(dalleBexProvider.currentDalleBex(), programId, refList)
    }
    suspend fun fetchFeaturedProducts(user: AuthenticatedUser, programId: String): List<FeaturedLoyaltyProduct>? {
        return configProvider.fetchFeaturedProducts(user.id, programId).getOrNull()
    }
    suspend fun fetchMemberships(userId: String, programId: String): List<Membership>? =
        productSource.fetchMemberships(userId, programId, includeGoodies = true)
}
