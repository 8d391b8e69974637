package fr.rallelix.mcdplus.ui.order.geofencing

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.geofence2.GeofencingOptInFragmentArgs
import app.geofence2.GeofencingOptInScreen
import app.placeholder.OrderStepProcessor
import app.placeholder.navigateToStep
import app.register.ComposeScreenFragment
import kotlinx.coroutines.launch
import order.pods.OrderStep
import org.koin.android.ext.android.get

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

    /**
     * Where the opt-in goes on (written: the screen's call names it, nothing held it). A new order goes on to the
     * order step after the opt-in (the step's resolver), whether it was accepted or refused; a request from the home
     * or the order recap only closes, which the screen has already done. The screen has popped this fragment by now,
     * so the step is resolved in the activity's scope.
     */
    private fun navigate(type: GeofencingOptInType, optedIn: Boolean) {
        if (type !is GeofencingOptInType.NewOrderType) return
        val navController = findNavController()
        val steps: OrderStepProcessor = get()
        requireActivity().lifecycleScope.launch {
            steps.processStep(OrderStep.GEOFENCING_OPT_IN).getOrNull()?.let { navController.navigateToStep(it) }
        }
    }

    /** The app's own page of the system settings, where its permissions are changed (as the opt-in's settings
     * action builds it). */
    private fun goToLocationSettings() {
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)),
        )
    }
}
