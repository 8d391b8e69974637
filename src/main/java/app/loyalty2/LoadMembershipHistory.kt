/*
 * Clears the rewards state to null, then fills it with either the loader's rewards or an empty
 * RewardsResult wrapped in Success, depending on a feature flag.
 */
package app.loyalty2

import app.di4.Success
import app.rewards.RewardsResult
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Background job of [LoyaltyViewModel]: a [label] of 0 reloads the exclusive rewards (the only
 * label any caller passes).
 */
class LoadMembershipHistory(
    val viewModel: LoyaltyViewModel,
    val label: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                val state = viewModel.rewardsState
                // Readers of the state see null until the load finishes.
                state.update { null }
                val result = if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.LOYALTY_EXCLUSIVES_ENABLED)) {
                    viewModel.rewardLoader.loadAvailableRewards()
                } else {
                    // With the flag off, the loader is never called.
                    Success(RewardsResult())
                }
                state.update { result }
            }
            else -> throw IllegalArgumentException("Unknown label $label")
        }
    }
}
