/*
 * Renders AnimationPaymentSelectionScreen from the overridden Screen hook, passing it a
 * Koin-resolved view model, the navigation controller's navigateUp and the inherited card
 * registration callback.
 */
package fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.animation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.ui.compose2.AnimationPaymentSelectionScreen
import app.viewmodel.BasePaymentViewModel
import org.koin.compose.viewmodel.koinViewModel

class AnimationPaymentSelectionFragment : BasePaymentViewModel() {

    /**
     * Fixed to true, unlike the order screen, which derives it from its navigation arguments.
     */
    override val permissionRequired: Boolean = true

    @Composable
    override fun Screen() {
        AnimationPaymentSelectionScreen(
            viewModel = koinViewModel(),
            navigateUp = findNavController()::navigateUp,
            navigateToCardRegistration = ::navigateToCardRegistration
        )
    }

}
