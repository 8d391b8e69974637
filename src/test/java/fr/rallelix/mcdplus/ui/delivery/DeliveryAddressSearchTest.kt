package fr.rallelix.mcdplus.ui.delivery

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.deliveryaddress.AutocompleteAddress2
import app.deliveryaddress.LoadedAddressState
import app.di6.NavigateToDeliverySelection
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import fr.rallelix.mcdplus.ui.order.OrderStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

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

    /**
     * A typed address: "rue des Lilas", searched, lists the addresses of that street that the localities service
     * suggests, each a row; the row tapped opens its details. The mistake: a single letter is not searched (no request,
     * no row).
     */
    @Test
    fun aTypedAddressListsItsSuggestionsToChooseFrom() {
        val start = OrderStart()
        val search = openSearch(start, permitted = true)
        val field = search.binding.searchView.binding.searchView

        field.setQuery("r", true)
        start.settle(10)
        assertTrue("served: ${backend.served}", backend.served.none { "/localities/autocomplete" in it })
        assertTrue((search.suggestionsState.value as LoadedAddressState).suggestions.isEmpty())

        field.setQuery("rue des Lilas", true)
        start.settle(20)
        val suggestions = (search.suggestionsState.value as LoadedAddressState).suggestions
        assertEquals(listOf("24 rue des Lilas, 75019 Paris", "8 rue des Lilas, 69003 Lyon"),
            suggestions.map { (it as AutocompleteAddress2).address })
        assertTrue(ComposeTexts.click(search.binding.suggestionsView, "24 rue des Lilas, 75019 Paris"))
        start.settle(20)
        assertEquals(R.id.deliveryLocationDetailsFragment, start.navController.currentDestination?.id)
    }

    companion object {
        /** The stand-in's data copied, with the test's own addresses for the localities service. */
        private val data: File = Files.createTempDirectory("delivery-address-search").toFile().also { copy ->
            BackendServer.dataDir().copyRecursively(copy)
            File(copy, "restaurant/localities.json").writeText("""[
                {"public_id": "centre-10", "number": "10", "street": "rue du Centre", "postalCode": "75001", "city": "Paris", "latitude": 48.8606, "longitude": 2.3477},
                {"public_id": "lilas-24", "number": "24", "street": "rue des Lilas", "postalCode": "75019", "city": "Paris", "latitude": 48.8790, "longitude": 2.3900},
                {"public_id": "lilas-8", "number": "8", "street": "rue des Lilas", "postalCode": "69003", "city": "Lyon", "latitude": 45.7600, "longitude": 4.8500}
            ]""")
            System.setProperty("backend.data", copy.path)
        }

        @ClassRule
        @JvmField
        val backend = BackendRule()

        @AfterClass
        @JvmStatic
        fun restore() {
            System.clearProperty("backend.data")
            data.deleteRecursively()
        }
    }
}
