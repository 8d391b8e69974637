/*
 * Builds the LoyaltyLoaded screen state from a membership, the loyalty program, the exclusivity
 * advantages and an exclusivity-rewards result. The owning LoyaltyViewModel supplies the
 * authenticated user, game token packs for the available points and a featured category view, and
 * the last two are obtained through runFrame before the state is assembled. Program steps are
 * flattened into burnable products and point thresholds, and the rewards result becomes either
 * ExclusivityRewardsNone or LoadedRewards.
 */
package app.loyalty2

import app.di4.Failure
import app.di4.Result2
import app.di4.Success
import app.exclusivity.reward.OrderedExclusivityRewardUiModel
import app.rewards.RewardsResult
import app.ui3.ThreadUtils.toUiModel
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel

internal class RewardsLoadLambda(private val owner: LoyaltyViewModel) {
    /**
     * A null program gives empty advantageProducts and stepPoints rather than an error, and
     * stepsImages passes the advantages through unchanged.
     */
    suspend fun invoke(
        exclusivityAdvantages: List<Advantage>,
        exclusivityRewards: Result2<RewardsResult>?,
        program: Program?,
        membershipUiModel: MembershipUiModel,
    ): LoyaltyLoaded {
        val userInfo = owner.authenticatedUser
        val userInfo1 = owner.authenticatedUser
        // The token packs depend on the points the membership currently has available.
        val gameTokenPacks = runFrame<List<GameTokenPackUiModel>> { LoyaltyViewModel.exchange(owner, membershipUiModel.availablePoints(), it) }
        val featuredReward = runFrame<ProductCategoryView?> { LoyaltyViewModel.fetch(owner, it) }
        return LoyaltyLoaded(
            membership = membershipUiModel,
            favoriteRestaurant = userInfo.favoriteRestaurant,
            userAlias = userInfo1.externalRef,
            advantageProducts =
                if (program != null) {
                    // Steps are walked in order, and each product with a non-blank label becomes
                    // one entry carrying its step's reward and nbPoints; for step A (50 points,
                    // products labelled "X" and " ") and step B (100 points, product "Y"), the
                    // result is X at 50, then Y at 100.
                    val sources = ArrayList<ProductWithBurnPointUiModel>()
                    for (step in program.steps) {
                        // products without a label are skipped
                        val labelledProducts = ArrayList<Product>()
                        for (product in step.burnProducts) {
                            if (!product.label.isBlank()) {
                                labelledProducts.add(product)
                            }
                        }
                        val stepProducts = ArrayList<ProductWithBurnPointUiModel>(labelledProducts.size)
                        for (product in labelledProducts) {
                            stepProducts.add(ProductWithBurnPointUiModel(product, step.reward, step.nbPoints))
                        }
                        sources.addAll(stepProducts)
                    }
                    sources
                } else {
                    emptyList()
                },
            categoryView = featuredReward,
            stepPoints =
                program?.steps?.map {
                    it.nbPoints
                } ?: emptyList<Int>(),
            stepsImages = exclusivityAdvantages,
            gameTokenPacks = gameTokenPacks,
            exclusivityRewardsState =
                when (exclusivityRewards) {
                    // A null maps to ExclusivityRewardsNone. A Failure still yields LoadedRewards, with
                    // both lists empty.
                    null -> ExclusivityRewardsNone
                    is Failure -> {
                        LoadedRewards(
                            orderedRewards = emptyList(),
                            loyaltyExclusivityRewards = emptyList(),
                        )
                    }

                    is Success -> {
                        // The ordered rewards carry their own result: if they failed, an empty
                        // ordered list is used while the other rewards are still mapped.
                        val orderedRewardsResult = exclusivityRewards.value.orderedRewards
                        val orderedRewards =
                            when (orderedRewardsResult) {
                                is Success -> {
                                    orderedRewardsResult.value
                                }

                                is Failure -> {
                                    emptyList()
                                }
                            }
                        val rewardsResult = exclusivityRewards.value
                        val orderedUiModels = ArrayList<OrderedExclusivityRewardUiModel>(orderedRewards.size)
                        // The source order is kept, and each reward is converted with toUiModel,
                        // while its id, retrieval and status are copied as they are.
                        for (orderedReward in orderedRewards) {
                            orderedUiModels.add(
                                OrderedExclusivityRewardUiModel(orderedReward.id, orderedReward.reward.toUiModel(), orderedReward.retrieval, orderedReward.status),
                            )
                        }
                        val rewards = rewardsResult.rewards
                        val loyaltyUiModels = ArrayList<LoyaltyExclusivityRewardUiModel>(rewards.size)
                        // userAdvantage is copied through so that LoadedRewards.rewardItems can
                        // filter on it later.
                        for (item in rewards) {
                            loyaltyUiModels.add(
                                LoyaltyExclusivityRewardUiModel(
                                    exclusivityReward = item.toUiModel(),
                                    userAdvantage = item.userAdvantage,
                                ),
                            )
                        }
                        LoadedRewards(orderedUiModels, loyaltyUiModels)
                    }
                },
        )
    }
}
