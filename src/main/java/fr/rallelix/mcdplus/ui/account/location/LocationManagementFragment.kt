/*
 * Hosts the location permission screen, giving it a Koin-provided view model and back navigation.
 */
package fr.rallelix.mcdplus.ui.account.location

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import locationmanagement.LocationManagementViewModel
import locationmanagementui.LocationPermissionScreen
import org.koin.compose.viewmodel.koinViewModel
import app.register.ComposeScreenFragment

class LocationManagementFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition
        // reuses the same view model instead of creating a new one.
        val viewModel = koinViewModel<LocationManagementViewModel>()
        val navigationController = findNavController()
        LocationPermissionScreen(
            viewModel = viewModel,
            onBackClick = navigationController::navigateUp
        )
    }
}
