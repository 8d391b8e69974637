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
import app.di6.NavigateToDeliverySelection as OpenSearch
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import androidx.core.os.bundleOf
import app.delivery.Id
import app.deliveryaddress.AutocompleteAddress2
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    private var driver: LoyaltyAppDriver? = null

    @After
    fun close() {
        driver?.close()
    }

    /** Grants the location and puts the device a few steps from the stand-in's "10 rue du Centre". */
    private fun locate(app: android.app.Application) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8604
            longitude = 2.3480
            time = System.currentTimeMillis()
        })
    }

    @Test
    fun choosingTheLocatedAddressOpensItsDetails() {
        val start = OrderStart()
        val app = start.activity.application
        locate(app)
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

    /** A signed-in customer continues: the address is saved as her home address and the details close. */
    @Test
    fun continuingSavesTheAddressAndClosesTheDetails() {
        val driver = LoyaltyAppDriver("login-camille").also { driver = it }
        locate(driver.activity.application)
        driver.navController.navigate(OpenSearch(AddEditMode.UNKNOWN))
        driver.waitFor("10 rue du Centre, 75001 Paris")
        val search = driver.currentFragment as DeliveryLocationSelectionFragment
        search.viewModel.onSuggestionSelected((search.viewModel.stateStore.state as DeliverySelectionState).locatedAddress!!)
        driver.waitFor(driver.activity.getString(R.string.menu_screen_cta_address_add))
        val details = driver.currentFragment as DeliveryLocationDetailsFragment

        details.binding.continueButton.performClick()
        driver.waitFor("no such text", steps = 30)

        assertEquals(R.id.deliveryLocationSelectionFragment, driver.navController.currentDestination?.id)
        assertTrue("served: ${backend.served}", backend.served.any { it.matches(Regex("POST /api/customer/.+/address -> 2\\d\\d")) })
    }

    /**
     * Editing the saved home address and choosing the same address again: nothing is saved (the view model saves only
     * a new address or a changed one); the address is applied and the details close.
     */
    @Test
    fun theSameHomeAddressIsNotSavedAgain() {
        val start = OrderStart()
        val home = DeliveryAddress(R.drawable.ic_pin, "Home", null, DeliveryAddressType.HOME, null)
        start.navController.navigate(
            R.id.navigate_to_delivery_selection, bundleOf("editMode" to AddEditMode.EDIT, "deliveryAddress" to home)
        )
        start.settle(20)
        val search = start.current as DeliveryLocationSelectionFragment
        // The stand-in's suggestion for "10 rue du Centre", as the suggestions list hands it on.
        search.viewModel.onSuggestionSelected(AutocompleteAddress2("10 rue du Centre, 75001 Paris", Id("loc-centre-10"), null))
        start.settle(20)
        val details = start.current as DeliveryLocationDetailsFragment
        assertEquals(start.activity.getString(R.string.menu_screen_cta_title_1), details.binding.continueButton.text.toString())
        val servedBefore = backend.served.size

        details.binding.continueButton.performClick()
        start.settle(20)

        assertEquals(R.id.deliveryLocationSelectionFragment, start.navController.currentDestination?.id)
        val servedSince = backend.served.drop(servedBefore)
        assertFalse("served: $servedSince", servedSince.any { "/address" in it })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
