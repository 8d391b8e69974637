/*
 * Shows the loyalty wallet tutorial as a Compose screen, logs a tutorial screen view whenever the
 * fragment resumes, and pops the back stack when the top bar's back action fires.
 */
package fr.rallelix.mcdplus.ui.loyalty.wallet.tutorial

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import events.ScreenViewEvent
import app.loyalty2.LoyaltyViewModel2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.register.ComposeScreenFragment
import screens.TopBarWithBack

public class LoyaltyWalletTutorialFragment() : ComposeScreenFragment() {
    private val viewModel: LoyaltyViewModel2 by viewModel()
    
    private val analyticsTracker: AnalyticsTracker by inject()
    
    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so returning to this screen logs another view, not only its first
        // opening.
        analyticsTracker.track(ScreenViewEvent.TUTORIAL)
    }
    
    @Composable()
    override fun Screen() {
        TopBarWithBack(onBack = { findNavController().popBackStack() }, viewModel = viewModel)
    }
}
