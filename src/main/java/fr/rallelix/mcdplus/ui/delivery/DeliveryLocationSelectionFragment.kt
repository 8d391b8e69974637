/*
 * Lets the user choose a delivery location by typing an address or by using device location, with
 * the view model built from the navigation arguments. onViewCreated sets up the toolbar, insets
 * and search field and opens the keyboard. It then renders suggestions in Compose from
 * suggestionsState, reports to initLocation whether location is usable, and starts observing state
 * and events. Permission results come back through permissionLauncher together with the current
 * GPS state. Location updates start in onStart, and a screen view is tracked on every onResume.
 */
package fr.rallelix.mcdplus.ui.delivery

import android.Manifest
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import app.ui.FragmentViewBindingDelegate
import app.compat.DeviceCompat
import app.ui2.AppUtils2
import app.ui3.applyInsets
import app.ui3.observeEvents
import app.ui3.observeState
import app.delivery2.DeliveryLocationSelectionFragmentArgs
import app.delivery2.LocationSelectionHandler
import app.delivery2.LocationSelectionThunk
import app.delivery2.DeliverySelectionViewModel
import app.systembars.applySystemBarStyle
import app.deliveryaddress.EmptyResultsState
import app.deliveryaddress.QueryFocusListener
import app.braze.dispatch.UiMiscSupplierThunk
import app.common.mvi.ClickHandler
import app.compat.DeviceCompat.hideKeyboard
import app.compat.DeviceCompat.showKeyboard
import app.register.ComposeFragment
import app.register.setComposeContent
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.FragmentDeliveryLocationSelectionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeliveryLocationSelectionFragment : ComposeFragment(R.layout.fragment_delivery_location_selection) {

    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    private val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION

    val args: DeliveryLocationSelectionFragmentArgs by navArgs()
    /**
     * Koin passes the navigation args as a parameter, so the view model is built from the
     * arguments the fragment was opened with.
     */
    val viewModel: DeliverySelectionViewModel by viewModel { parametersOf(args) }
    val binding by FragmentViewBindingDelegate(FragmentDeliveryLocationSelectionBinding::class.java, this)

    override val items get() = listOf(viewModel)

    /**
     * Starts as EmptyResultsState, and the Compose content reads its value, so assigning a new
     * value redraws the suggestions.
     */
    val suggestionsState: MutableState<Any> =
        mutableStateOf(EmptyResultsState)

    /**
     * Registered during construction, before the fragment starts, as the Activity Result API
     * requires. The grant result is passed on with the GPS status read at that moment.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        viewModel.onLocationPermissionResult(granted, isLocationEnabled())
    }

    /**
     * False when the fragment has no context. Only the GPS provider is checked, so location from
     * the network alone counts as off.
     */
    private fun isLocationEnabled(): Boolean =
        context?.getSystemService(LocationManager::class.java)
            ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.startLocationUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 20))

        binding.appBar.applyInsets(29, false)
        binding.suggestionsView.applyInsets(23, true)

        applySystemBarStyle()

        // The address search has no store filter
        binding.searchView.binding.storeFilterView.visibility = View.GONE
        binding.searchView.binding.dividerView.visibility = View.GONE
        binding.searchView.hint = getString(R.string.hint_search_address)
        binding.searchView.autofillHint = "extendedPostalCode"

        // Once hidden, the progress bar becomes GONE and frees its layout space.
        binding.progressBar.setVisibilityAfterHide(View.GONE)
        binding.searchView.binding.searchView.setOnQueryTextFocusChangeListener(
            QueryFocusListener(LocationSelectionHandler(this, 2), UiMiscSupplierThunk(21))
        )
        binding.searchView.binding.searchView.showKeyboard()

        binding.suggestionsView.setComposeContent {
            DeliveryLocationSuggestionsScreen(
                suggestions = suggestionsState.value,
                onSelected = viewModel::onSuggestionSelected,
                isFavorite = viewModel::isFavorite
            )
        }

        // All three checks must pass: if both permissions are granted but GPS is off, initLocation
        // receives false.
        val locationPermissionGranted = AppUtils2.isPermissionGranted(locationPermission) &&
                AppUtils2.isPermissionGranted(coarseLocationPermission) &&
                isLocationEnabled()

        viewModel.initLocation(locationPermissionGranted)

        // Bound to the view lifecycle, so the observers stop when the view is destroyed, even if
        // the fragment instance remains.
        observeState(viewLifecycleOwner, viewModel, LocationSelectionHandler(this, 0))
        observeEvents(viewLifecycleOwner, viewModel, LocationSelectionHandler(this, 1))
    }

    fun dismissKeyboard() {
        binding.searchView.binding.searchView.hideKeyboard()
    }
}
