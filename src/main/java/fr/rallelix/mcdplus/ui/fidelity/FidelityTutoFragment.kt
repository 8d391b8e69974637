/*
 * Hosts the Compose fidelity tutorial screen, handing it a Koin-provided view model and a back
 * callback that pops the navigation stack.
 */
package fr.rallelix.mcdplus.ui.fidelity

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import base.ComposeFragment
import fidelitytuto.FidelityTutoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import shared.FidelityTutoScreen

class FidelityTutoFragment :
    ComposeFragment(true) {
    private val viewModel: FidelityTutoViewModel by viewModel()

    @Composable
    override fun Content() {
        FidelityTutoScreen(
            { findNavController().navigateUp() },
            viewModel
        )
    }
}
