package fr.rallelix.mcdplus.ui.delivery.detail

import app.delivery.Id
import fr.rallelix.mcdplus.catalog.everyDay
import fr.rallelix.mcdplus.ui.delivery.cgu.openTheCartAtGare
import fr.rallelix.mcdplus.ui.delivery.cgu.tickTheTermsBox
import app.locality.DeliveryAddressHolder
import app.deliveryaddress.AutocompleteAddress2
import app.di6.NavigateToDeliverySelection
import dallebex.DalleBexProvider
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import store.BasketStore
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

/**
 * Job 27 (address not deliverable), its check: with a restaurant chosen, the delivery address details ask the backend
 * whether that restaurant delivers the address (the stand-in answers from its delivery partner's zone, 3 km around
 * "Gare"). An address outside the zone is not applied (the eat type stays unset) and the error sheet opens over the
 * details, naming the restaurant and the address; choosing the nearer "Bellecour" there applies delivery at it to the
 * address and opens the catalog; an address inside goes on as before: delivery is set as the eat type and the details close.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryEligibilityTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun close() {
        driver?.close()
    }

    /** Signs in, chooses "Gare" and continues on the details of the stand-in's address [id] ([text]). */
    private fun continueWith(text: String, id: String): LoyaltyAppDriver {
        val driver = LoyaltyAppDriver("login-sacha").also { driver = it }
        val koin = GlobalContext.get()
        koin.get<SelectedRestaurantHolder>().currentRestaurant =
            runBlocking { koin.get<BasketStore>().getRestaurant("R-1001", false, true) }
        driver.navController.navigate(NavigateToDeliverySelection(AddEditMode.UNKNOWN))
        driver.settle(20)
        addAddress(driver, text, id)
        return driver
    }

    /** Chooses the stand-in's address [id] ([text]) on the address search shown and adds it on its details. */
    private fun addAddress(driver: LoyaltyAppDriver, text: String, id: String) {
        val search = driver.currentFragment as DeliveryLocationSelectionFragment
        search.viewModel.onSuggestionSelected(AutocompleteAddress2(text, Id(id), null))
        driver.waitFor(driver.activity.getString(R.string.menu_screen_cta_address_add))
        (driver.currentFragment as DeliveryLocationDetailsFragment).binding.continueButton.performClick()
        driver.waitFor("no such text", steps = 30)
    }

    @Test
    fun anAddressOutsideTheRestaurantsZoneIsNotApplied() {
        val driver = continueWith("3 quai du Port, 69002 Lyon", "loc-port-3")

        assertTrue("served: ${backend.served}", backend.served.any {
            it.matches(Regex("POST /api/restaurant/R-1001/address/checkeligibilityV2 -> 200"))
        })
        assertNull(GlobalContext.get().get<DalleBexProvider>().getDalleBex())
        // The error sheet opens over the details, naming the restaurant and the address.
        assertEquals(R.id.deliveryEligibilityErrorBottomSheetDialogFragment, driver.navController.currentDestination?.id)
        val texts = driver.waitFor("Gare does not deliver to this address")
        assertTrue("texts: $texts", texts.any { it.contains("3 quai du Port, 69002 Lyon") })
        // It searched the restaurants around the address that deliver it, and suggests "Bellecour".
        assertTrue(driver.waitFor("Bellecour").contains("Bellecour"))
        assertTrue("served: ${backend.served}", backend.served.any { it.matches(Regex("GET /api/restaurant(\\?.*)? -> 200")) })

        // Choosing "Bellecour" on the sheet: delivery there to that address, and the catalog opens.
        driver.click("Bellecour")
        driver.waitFor("no such text", steps = 30)
        val koin = GlobalContext.get()
        assertEquals("R-1003", koin.get<SelectedRestaurantHolder>().pendingRestaurant?.id)
        assertEquals(DalleBex.DELIVERY, koin.get<DalleBexProvider>().getDalleBex())
        assertEquals("3 quai du Port, 69002 Lyon", koin.get<DeliveryAddressHolder>().locality?.fullAddress)
        assertEquals(R.id.catalogFragment, driver.navController.currentDestination?.id)
    }

    @Test
    fun anAddressInsideTheZoneGoesOn() {
        val driver = continueWith("10 rue du Centre, 75001 Paris", "loc-centre-10")

        assertTrue("served: ${backend.served}", backend.served.any {
            it.matches(Regex("POST /api/restaurant/R-1001/address/checkeligibilityV2 -> 200"))
        })
        assertEquals(R.id.deliveryLocationSelectionFragment, driver.navController.currentDestination?.id)
        assertEquals(DalleBex.DELIVERY, GlobalContext.get().get<DalleBexProvider>().getDalleBex())
        // The chosen address stays once delivery is applied (the reset that ends it clears the pending locality only).
        assertEquals("10 rue du Centre, 75001 Paris", GlobalContext.get().get<DeliveryAddressHolder>().locality?.fullAddress)
    }

    /**
     * As a customer meets it: "Gare" chosen to click and collect, a product in the cart, delivery chosen in the cart and
     * its partner's terms accepted there; the Lyon address, added, is checked at "Gare" (the restaurant that the cart's
     * delivery choice keeps), and the error sheet opens with "Bellecour".
     */
    @Test
    fun deliveryChosenInTheCartChecksTheAddressAtTheCartsRestaurant() {
        val driver = LoyaltyAppDriver("login-sacha").also { driver = it }
        driver.openTheCartAtGare(DalleBex.CLICK_AND_COLLECT)
        driver.click("Delivery")
        driver.waitFor("Continue")
        driver.tickTheTermsBox()
        driver.settle(5)
        driver.click("Continue")
        driver.settle(20)
        assertEquals(R.id.deliveryLocationSelectionFragment, driver.navController.currentDestination?.id)

        addAddress(driver, "3 quai du Port, 69002 Lyon", "loc-port-3")

        assertTrue("served: ${backend.served}", backend.served.any {
            it.matches(Regex("POST /api/restaurant/R-1001/address/checkeligibilityV2 -> 200"))
        })
        assertEquals(R.id.deliveryEligibilityErrorBottomSheetDialogFragment, driver.navController.currentDestination?.id)
        assertTrue(driver.waitFor("Bellecour").contains("Bellecour"))
        assertEquals(DalleBex.CLICK_AND_COLLECT, GlobalContext.get().get<DalleBexProvider>().getDalleBex())
    }

    companion object {
        /** The stand-in's data copied, with "Gare" (and "Bellecour", in Lyon) delivering through a partner within 3 km. */
        private val data: File = Files.createTempDirectory("delivery-eligibility").toFile().also { copy ->
            BackendServer.dataDir().copyRecursively(copy)
            val file = File(copy, "restaurant/restaurants.json")
            val restaurants = Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject }
            val partner = "deliveryPartners" to Json.parseToJsonElement(
                "[{\"ref\": \"UBER\", \"name\": \"Partner\", \"deliveryDistance\": 3.0}]")
            // Delivery among the sale types, the delivery service (facility 44) and the partner's (Uber, facility 42) all day.
            val delivering = mapOf("facilities" to Json.parseToJsonElement(
                "[{\"label\": \"Delivery\", \"ref\": \"44\", \"openingHours\": ${everyDay("00:00", "23:59")}, " +
                    "\"customerDisplayable\": true, \"status\": true}, " +
                    "{\"label\": \"Uber\", \"ref\": \"42\", \"openingHours\": ${everyDay("00:00", "23:59")}, " +
                    "\"customerDisplayable\": true, \"status\": true}]"),
                "saleTypes" to Json.parseToJsonElement("[\"EAT_IN\", \"TAKE_OUT\", \"DELIVERY\"]"))
            file.writeText(JsonArray(restaurants.map { restaurant ->
                when (restaurant["ref"]!!.jsonPrimitive.content) {
                    "R-1001" -> JsonObject(restaurant + partner + delivering)
                    // "Bellecour", beside the Lyon address, delivers too.
                    "R-1003" -> JsonObject(restaurant + partner + delivering)
                    else -> restaurant
                }
            }).toString())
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
