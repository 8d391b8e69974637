/*
 * Hosts the scanning Compose screen inside a fragment and gives it the view model that Koin
 * provides. The screen's two callbacks become navigation: entering a table opens the catalog for
 * the given category, and closing pops the back stack.
 */
package fr.rallelix.mcdplus.ui.sat.scanning

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.register.ComposeScreenFragment

import fr.rallelix.mcdplus.domain.model.CatalogCategory

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.navigation.actions.SatScanningFragmentArgs
import satscanning.SatScanningFragmentDirections
import app.navigation.actions.SatScanningScreen
import satscanning.SatScanningViewModel

class SatScanningFragment : ComposeScreenFragment() {

    private val args: SatScanningFragmentArgs by navArgs()

    private val viewModel: SatScanningViewModel by viewModel()

    @Composable
    override fun Screen() {
        SatScanningScreen(
            viewModel = viewModel,
            onTableEntered = ::navigateOnTableEntered,
            onClose = findNavController()::navigateUp,
        )
    }

    /**
     * The screen passes the category, and the generated direction carries it as the catalog
     * destination's argument.
     */
    private fun navigateOnTableEntered(category: CatalogCategory) {
        findNavController().navigate(SatScanningFragmentDirections.toCatalog(category))
    }
}
