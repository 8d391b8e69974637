package fr.rallelix.mcdplus.ui.order.geofencing

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.geofence2.GeofencingOptInFragmentArgs
import app.geofence2.GeofencingOptInScreen
import app.register.ComposeScreenFragment

class GeofencingOptInFragment : ComposeScreenFragment() {

    /**
     * The arguments are read lazily from this fragment's arguments bundle. This property holds
     * those navigation arguments, not a view model.
     */
    private val viewModel by navArgs<GeofencingOptInFragmentArgs>()

    @Composable
    override fun Screen() {
        // Navigation is passed in as function references. navigateUp pops this screen from the nav
        // controller's back stack.
        GeofencingOptInScreen(
            type = viewModel.geofencingType,
            navigate = ::navigate,
            goToLocationSettings = ::goToLocationSettings,
            navigateUp = findNavController()::navigateUp,
            null,
        )
    }
}
