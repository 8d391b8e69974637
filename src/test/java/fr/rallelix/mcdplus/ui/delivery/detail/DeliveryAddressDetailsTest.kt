package fr.rallelix.mcdplus.ui.delivery.detail

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.delivery2.DeliverySelectionState
import app.di6.NavigateToDeliverySelection
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment
import fr.rallelix.mcdplus.ui.order.OrderStart
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 26 (choose a delivery address), its second screen: choosing the located address in the delivery address
 * search (GoToDeliveryDetails) opens the address's details, showing the chosen address.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressDetailsTest {

    @Test
    fun choosingTheLocatedAddressOpensItsDetails() {
        val start = OrderStart()
        val app = start.activity.application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A few steps from the stand-in's "10 rue du Centre".
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8604
            longitude = 2.3480
            time = System.currentTimeMillis()
        })
        start.navController.navigate(NavigateToDeliverySelection(AddEditMode.UNKNOWN))
        start.settle(20)
        val search = start.current as DeliveryLocationSelectionFragment
        val located = (search.viewModel.stateStore.state as DeliverySelectionState).locatedAddress!!

        // The current-location row's tap, as the suggestions list hands it on.
        search.viewModel.onSuggestionSelected(located)
        start.settle(20)

        assertEquals(R.id.deliveryLocationDetailsFragment, start.navController.currentDestination?.id)
        val details = start.current as DeliveryLocationDetailsFragment
        assertEquals("10 rue du Centre, 75001 Paris", details.binding.addressEditText.text.toString())
        assertEquals(app.getString(R.string.menu_screen_cta_address_add), details.binding.continueButton.text.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
