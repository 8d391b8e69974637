// Left out of the build (build/left-out.txt): the first commit's lines that the built RewardsLoadLambda.kt no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of RewardsLoadLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: bb41dbdf,
// 77c8bc31, d656d7f3, 3dfaced0.
package app.loyalty2
import fr.rallelix.mcdplus.domain.loyalty.model.Program
internal class RewardsLoadLambda(private val owner: LoyaltyViewModel) {
    suspend fun invoke(
    ): LoyaltyLoaded {
        val gameTokenPacks = owner.loadGameTokenPacks(membershipUiModel.availablePoints)
        val featuredReward = owner.loadFeaturedReward()
        return LoyaltyLoaded(
            advantageProducts =
                if (program != null) {
                    for (step in program.steps) {
                        for (product in step.burnProducts) {
                            if (!ri0.j_2.I(product.label)) {
                            }
                        }
                        val stepProducts = ArrayList<ProductWithBurnPointUiModel>(zh0.c_2.e(labelledProducts, 10))
                        zh0.d_2.t(stepProducts, sources)
                    }
                } else {
                },
            exclusivityRewardsState =
                when (exclusivityRewards) {
                    // A null maps to NotLoadedRewards. A Failure still yields LoadedRewards, with
                    null -> NotLoadedRewards
                    is Success -> {
                        val orderedUiModels = ArrayList<OrderedExclusivityRewardUiModel>(zh0.c_2.e(orderedRewards, 10))
                        val loyaltyUiModels = ArrayList<LoyaltyExclusivityRewardUiModel>(zh0.c_2.e(rewards, 10))
                    }
                },
        )
    }
}
