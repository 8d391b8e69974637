/*
 * Hosts the loyalty program screen, handing LoyaltyComposables both loyalty view models, a
 * starting tab and navigation callbacks that each push a LoyaltyFragmentDirections destination.
 * The starting tab comes from a deep-link tab string when present, otherwise from the initialTab
 * argument. On view creation it may start a wallet load requested by the activity's deep link and
 * listens for the activation result, and every start pins the activity to portrait.
 */
package fr.rallelix.mcdplus.ui.loyalty

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.rallelix.mcdplus.ui.MainActivity
import app.register.ComposeScreenFragment
import app.ui2.setFragmentResultListener
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import app.loyalty2.LoyaltyFragmentArgs
import app.loyalty2.LoyaltyViewModel
import app.loyalty2.LoyaltyViewModel2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.loyalty.ui3.LoyaltyComposables
import tracking.LoyaltyScreen

/**
 * Fragment displaying the client's fidelity program.
 */
class LoyaltyFragment : ComposeScreenFragment() {

    private val actionsViewModel: LoyaltyViewModel2 by viewModel()

    private val loyaltyViewModel: LoyaltyViewModel by viewModel()

    /**
     * Public, unlike the view models; Screen reads both tab and initialTab from it.
     */
    val navArgs by navArgs<LoyaltyFragmentArgs>()

    override fun onResume() {
        super.onResume()
        // Tracking goes through loyaltyViewModel's navigator on each resume, so returning to the
        // screen logs it again.
        loyaltyViewModel.navigator.trackScreen(LoyaltyScreen)
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.let { activity ->
            if (activity.window.attributes.screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True only when the intent data URI text contains add_to_wallet; a missing activity,
        // intent or data yields false.
        val addToWalletFromMcsDeepLink = activity
            ?.intent
            ?.data
            ?.toString()
            ?.contains("add_to_wallet")
            ?: false
        // Checked on every view creation from the activity's current intent, whose data is then
        // cleared, so a recreated view does not load the wallet again.
        if (addToWalletFromMcsDeepLink) {
            actionsViewModel.loadWallet(true)
            activity?.intent?.setData(null)
        }

        // Any result under this key triggers activation; the key and bundle passed to the listener
        // are ignored.
        setFragmentResultListener("ACTIVATE_LOYALTY_FIDELITY_RESULT_KEY") { _, _ ->
            loyaltyViewModel.activateLoyalty()
        }
    }

    @Composable
    override fun Screen() {
        val navController = findNavController()
        // A tab coming from a deep link takes precedence over the navigation argument
        val initialTab = navArgs.tab?.let { tab -> LoyaltyTab.fromDeepLink(tab) } ?: navArgs.initialTab

        // Each callback is a reference to one of the private navigation methods below, so the
        // composables never touch the NavController for these actions.
        LoyaltyComposables(
            initialTab = initialTab,
            viewModel = loyaltyViewModel,
            loyaltyActionsViewModel = actionsViewModel,
            navController = navController,
            clickListener = ::navigateToProductOrder,
            onFidelityCardClick = ::navigateToLoyaltyCard,
            onActivateLoyaltyClick = ::onActivateMyAccountClick,
            onNavigateToExchangeGamePoints = ::navigateToGameTokenExchange,
            onNavigateToExchangeRewardPoints = ::navigateToExclusivityRewardExchange,
        )
    }

    /**
     * Navigation is deferred until the view lifecycle is RESUMED, so a call while paused runs
     * later instead of being lost.
     */
    fun openProductOrder(product: Product, reward: RewardSimple) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            findNavController().navigate(
                LoyaltyFragmentDirections.openProductOrderFromFidelity(product, reward)
            )
        }
    }

    /**
     * The restaurant, possibly null, is passed on unchanged to orderRewardAfterDalleBex.
     */
    private fun navigateToProductOrder(product: Product, reward: RewardSimple, restaurant: Restaurant?) {
        orderRewardAfterDalleBex(product, reward, restaurant)
    }

    /**
     * Opens LoyaltyBarCodeFragment with the reference; no fromUpdateRequired is set here.
     */
    private fun navigateToLoyaltyCard(loyaltyRef: String) {
        findNavController().navigate(LoyaltyFragmentDirections.openLoyaltyBarCode(loyaltyRef))
    }

    private fun onActivateMyAccountClick() {
        findNavController().navigate(LoyaltyFragmentDirections.openActivateLoyalty())
    }

    private fun navigateToGameTokenExchange(gameTokenPack: GameTokenPackUiModel) {
        findNavController().navigate(LoyaltyFragmentDirections.openGameTokenExchange(gameTokenPack))
    }

    private fun navigateToExclusivityRewardExchange(rewardId: String) {
        findNavController().navigate(LoyaltyFragmentDirections.openExclusivityRewardExchange(rewardId))
    }

}
