// Left out of the build (build/left-out.txt): the first commit's lines that the built
// NavigationDestinationListener.kt no longer holds (8 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of NavigationDestinationListener.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 79b18be4, 9000c4b5, 608aa102, afccad94, f55c38a5, b829c219, 3dfaced0.
package app.startup
import app.common.FeatureFlags
class NavigationDestinationListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
    ) {
        moreMenuGraph?.setStartDestination(
            when {
                activity.mainViewModel.accountMenuForced.value() -> R.id.account_graph
                FeatureFlags.isEnabled(FeatureFlagKey.MORE_MENU_ENABLED) -> R.id.moreMenuFragment
            }
        )
        when {
            activity.destinationSetWithoutNav.contains(destination.id) -> activity.binding.bottomNav.isInvisible = true
            destination.id in setOf(
                R.id.more_menu_graph) ||
                    destination.id == (if (activity.mainViewModel.accountMenuForced.value() || !FeatureFlags.isEnabled(FeatureFlagKey.MORE_MENU_ENABLED))
                    else R.id.moreMenuFragment) ||
                    destination.parent?.id == R.id.account_graph -> {
            }
        }
        val cartBannerState =
            (activity.cartBannerViewModel.stateHolder.state as? CartBannerState)
        val cartBannerHasItems =
            (cartBannerState?.quantity ?: 0) > 0
        val cartBannerVisible =
            (destination.id in MainActivity.destinationSetOnDisplay && cartBannerHasItems)
    }
}
