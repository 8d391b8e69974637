/*
 * Tabs of the loyalty screen; two are gated by feature flags and deep links fall back to
 * ADVANTAGES.
 */
package fr.rallelix.mcdplus.ui.loyalty

import androidx.annotation.Keep
import featureflags.FeatureFlagRegistry
import featureflags.FeatureFlagKey

@Keep
enum class LoyaltyTab {
    ADVANTAGES,
    EXCLUSIVES,
    GAME_CENTER_EXCHANGE,
    HISTORY;

    /**
     * Read on each access, so flag changes are seen without restarting.
     */
    val isVisible: Boolean
        get() = when (this) {
            ADVANTAGES,
            HISTORY -> true
            EXCLUSIVES -> FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.LOYALTY_EXCLUSIVES_ENABLED)
            GAME_CENTER_EXCHANGE -> FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED)
        }

    /**
     * Only jetons maps to GAME_CENTER_EXCHANGE; any other string, say history, gives ADVANTAGES.
     */
    companion object {
        // Falls back to ADVANTAGES when the requested tab is hidden
        fun fromDeepLink(tab: String): LoyaltyTab =
            (if (tab == "jetons") GAME_CENTER_EXCHANGE else ADVANTAGES)
                .takeIf { it.isVisible }
                ?: ADVANTAGES
    }
}
