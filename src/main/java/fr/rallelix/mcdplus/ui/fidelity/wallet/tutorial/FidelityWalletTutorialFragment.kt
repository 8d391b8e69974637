/*
 * Shows the fidelity wallet tutorial as a popup: its Compose content draws TutorialOverlay with a
 * Koin-provided TutorialState and closes by popping the navigation back stack.
 */
package fr.rallelix.mcdplus.ui.fidelity.wallet.tutorial

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.TutorialOverlay
import ht.TutorialState
import ik.PopupFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FidelityWalletTutorialFragment : PopupFragment(activityToolbar = true) {

    private val tutorialState: TutorialState by viewModel()

    @Composable
    override fun Content() {
        TutorialOverlay({ findNavController().popBackStack() }, tutorialState)
    }
}
