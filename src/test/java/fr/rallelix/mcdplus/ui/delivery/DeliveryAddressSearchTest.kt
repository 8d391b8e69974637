package fr.rallelix.mcdplus.ui.delivery

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.deliveryaddress.LoadedAddressState
import app.di6.NavigateToDeliverySelection
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import fr.rallelix.mcdplus.ui.order.OrderStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 26 (choose a delivery address), its first screen: the eat type chooser's delivery choice
 * (NavigateToDeliverySelection) opens the delivery address search, which locates the device and offers the address
 * there (the localities service of the backend stand-in geocodes the position) as the "current location" row.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressSearchTest {

    private fun openSearch(start: OrderStart, permitted: Boolean): DeliveryLocationSelectionFragment {
        val app = start.activity.application
        if (permitted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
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
        assertEquals(R.id.deliveryLocationSelectionFragment, start.navController.currentDestination?.id)
        return start.current as DeliveryLocationSelectionFragment
    }

    @Test
    fun theSearchOffersTheAddressWhereTheDeviceIs() {
        val search = openSearch(OrderStart(), permitted = true)

        val suggestions = search.suggestionsState.value
        assertTrue("suggestions: $suggestions", suggestions is LoadedAddressState)
        assertEquals("10 rue du Centre, 75001 Paris", (suggestions as LoadedAddressState).locatedAddress)
    }

    /** Without the location permission the device is not located: no current-location row. */
    @Test
    fun withoutTheLocationPermissionNoAddressIsLocated() {
        val search = openSearch(OrderStart(), permitted = false)

        val suggestions = search.suggestionsState.value as LoadedAddressState
        assertNull(suggestions.locatedAddress)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
