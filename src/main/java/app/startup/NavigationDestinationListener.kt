/*
 * Runs on every navigation change in MainActivity: it logs the destination, picks the more-menu
 * graph's start screen, sets bottom-nav visibility and animates the cart banner. The banner's
 * padding and offset at the end read bottomNav.isVisible, so they depend on the visibility set
 * earlier in the same call.
 */
package app.startup

import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.transition.TransitionManager
import app.cart.banner.CartBannerState
import featureflags.FeatureFlagRegistry
import app.core.LoggerHolder
import featureflags.FeatureFlagKey
import app.views.ViewInsets
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.SlideDistanceProvider
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.MainActivity

class NavigationDestinationListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        LoggerHolder.logger.log("Navigate to ${destination.displayName}")
        val moreMenuGraph = (controller.graph.findNode(R.id.more_menu_graph) as? NavGraph)
        // Start is account_graph when the campaign value is true or MORE_MENU_ENABLED is off, and
        // moreMenuFragment only when the value is false and the flag is on; a missing
        // more_menu_graph skips this.
        moreMenuGraph?.setStartDestination(
            when {
                activity.viewModel.secondaryCampaignExistCampaignnewShow.value -> R.id.account_graph
                FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.MORE_MENU_ENABLED) -> R.id.moreMenuFragment
                else -> R.id.account_graph
            }
        )

        // No arguments, or no hideNavBar key, counts as false.
        val hideNavBar = arguments?.getBoolean("hideNavBar") ?: false

        when {
            // Checked first: dialog destinations make the nav INVISIBLE, so it keeps its space,
            // while the hiding below uses GONE.
            activity.dialogDestinationIds.contains(destination.id) -> activity.binding.bottomNav.isInvisible = true
            // The nav shows on the top-level tabs, on the more-menu root picked by the rule above,
            // or on any direct child of account_graph, unless hideNavBar is true.
            destination.id in setOf(
                R.id.homeFragment,
                R.id.storeLocatorFragment,
                R.id.restaurantsFragment,
                R.id.catalogFragment,
                R.id.loyaltyFragment,
                R.id.more_menu_graph) ||
                    destination.id == (if (activity.viewModel.secondaryCampaignExistCampaignnewShow.value || !FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.MORE_MENU_ENABLED))
                        R.id.account_graph
                    else R.id.moreMenuFragment) ||
                    destination.parent?.id == R.id.account_graph -> {
                activity.binding.bottomNav.run {
                    if (!hideNavBar) {
                        this.isVisible = true
                    } else {
                        this.isVisible = false
                    }
                }
            }
            else -> activity.binding.bottomNav.isVisible = false
        }

        // A missing or non-CartBannerState state counts as zero items.
        val cartBannerState =
            (activity.cartBannerViewModel.stateStore.state as? CartBannerState)
        val cartBannerHasItems =
            (cartBannerState?.cartCount ?: 0) > 0

        val cartBannerVisible =
            (destination.id in activity.topLevelDestinationIds && cartBannerHasItems)
        // Animates only the banner, using a bottom slide edge when it becomes visible and a top
        // edge when it hides.
        TransitionManager.beginDelayedTransition(
            activity.binding.root,
            MaterialFade().apply {
                addTarget(R.id.cart_banner_view)
                secondaryAnimatorProvider = SlideDistanceProvider(if (cartBannerVisible) Gravity.BOTTOM else Gravity.TOP)
            }
        )
        activity.binding.cartBannerView.isVisible = cartBannerVisible

        if (activity.binding.bottomNav.isVisible) {
            val cartBannerView = activity.binding.cartBannerView
            // This evaluates to 0 at any density, so a visible bottom nav clears the banner's
            // padding on all sides.
            val padding = (0f * cartBannerView.context.resources.displayMetrics.density).toInt()
            cartBannerView.setPadding(padding, padding, padding, padding)
        }
        // The last argument is true when the bottom nav ended up hidden in this call.
        ViewInsets.adjustOffset(activity.binding.cartBannerView, 23, !activity.binding.bottomNav.isVisible)
    }
}
