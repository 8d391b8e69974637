package app.shared

import app.loyalty2.LoyaltyExclusivityRewardUiModel

/**
 * The exclusive rewards part of the loyalty state (LoyaltyLoaded.exclusivityRewardsState): not loaded
 * ([app.loyalty2.ExclusivityRewardsNone]) or loaded ([app.loyalty2.LoadedRewards]). The exclusives tab
 * (app.compose2.ScreenContentLambda) handles those two and throws on any other state.
 */
abstract class ExclusivityRewardsState {
    /** The rewards that the advantages tab lists among the products. */
    abstract fun rewardItems(): List<LoyaltyExclusivityRewardUiModel>
}
