// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyTab.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoyaltyTab.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: e6ecb11c.
package fr.rallelix.mcdplus.ui.loyalty
import app.ui2.FeatureConfigResolver
enum class LoyaltyTab {
    val isVisible: Boolean
        get() = when (this) {
            EXCLUSIVES -> FeatureConfigResolver.isEnabled(FeatureFlagKey.LOYALTY_EXCLUSIVES_ENABLED)
            GAME_CENTER_EXCHANGE -> FeatureConfigResolver.isEnabled(FeatureFlagKey.GAME_CENTER_ENABLED)
        }
}
