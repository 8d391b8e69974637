package app.loyalty2

import app.compose.logo.ExclusivityRewardUiModel

/**
 * An exclusive reward as an entry of the advantages list (app.advantages.AdvantageListItems shows it
 * with RewardItemContent), with whether it is flagged as a user advantage (LoadedRewards lists only
 * those among the advantages). RewardsLoadLambda builds one per loaded reward.
 */
data class LoyaltyExclusivityRewardUiModel(
    val exclusivityReward: ExclusivityRewardUiModel,
    val userAdvantage: Boolean,
) : ActionIdProvider {
    // Inferred from the list's other entry type, ProductWithBurnPointUiModel, whose points cost is its
    // id (AdvantageListItems pairs entries on it).
    override fun getActionId(): Int = exclusivityReward.loyaltyPointsCost
}
