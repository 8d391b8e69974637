/*
 * Hosts the marketing consent screen and also subscribes to events from an injected
 * ConsentViewModel once the view exists. The screen itself uses a separate
 * MarketingOperationsConsentViewModel from Koin, so the two view models are distinct objects of
 * different types.
 */
package fr.rallelix.mcdplus.ui.account.marketingconsent

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.consent4.ConsentViewModel
import consentui.ConsentScreen
import app.ui3.observeEvents
import marketingconsent.MarketingOperationsConsentViewModel
import org.koin.android.ext.android.inject
import org.koin.compose.viewmodel.koinViewModel
import app.register.ComposeScreenFragment

class SelsaVelConsentFragment : ComposeScreenFragment() {

    /**
     * Koin resolves this lazily under a lock, on its first read in onViewCreated.
     */
    private val viewModel by inject<ConsentViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Passing viewLifecycleOwner scopes the observation to the view's lifecycle. The handler
        // lambda is empty, so no event triggers any action here.
        observeEvents(viewLifecycleOwner, viewModel) {}
    }

    @Composable
    override fun Screen() {
        val screenViewModel = koinViewModel<MarketingOperationsConsentViewModel>()
        val navigationController = findNavController()
        ConsentScreen(screenViewModel, onBackClick = navigationController::navigateUp)
    }
}
