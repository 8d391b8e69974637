package app.loyalty2

import app.shared.ExclusivityRewardsState

/**
 * No exclusive rewards loaded (RewardsLoadLambda gives it when there is no rewards result); the
 * exclusives tab shows its "none" item for it and the advantages tab shows its default item.
 */
object ExclusivityRewardsNone : ExclusivityRewardsState() {
    // Inferred: nothing is loaded, so there is nothing to list (the advantages tab does not ask
    // this state for its rewards).
    override fun rewardItems(): List<LoyaltyExclusivityRewardUiModel> = emptyList()
}
