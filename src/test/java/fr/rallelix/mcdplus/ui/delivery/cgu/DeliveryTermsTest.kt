package fr.rallelix.mcdplus.ui.delivery.cgu

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import app.restaurants2.OpenRestaurantDetail
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserDialogFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.RestaurantEndpoints
import java.io.File
import java.nio.file.Files
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Job 28 (accept the delivery terms): ordering delivery at a restaurant whose delivery partner's terms the customer
 * has not accepted yet. The restaurant's detail's Order opens the eat type chooser for it; delivery confirmed, the
 * chooser opens the partner's terms sheet; its continue button waits for the terms' box to be ticked, then accepts
 * the terms at the backend, and the chooser hands delivery back to the detail. Closing the sheet accepts nothing and
 * the chooser stays.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryTermsTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun close() {
        driver?.close()
    }

    @Test
    fun deliveryAtARestaurantAsksToAcceptItsPartnersTerms() {
        val driver = LoyaltyAppDriver("login-sacha").also { driver = it }
        driver.navController.navigate(OpenRestaurantDetail("R-1001", null))
        driver.waitFor("Order")
        driver.click("Order")
        driver.waitFor("Confirm")
        driver.click("Delivery")
        driver.settle(5)
        driver.click("Confirm")
        driver.waitFor("Continue")
        assertEquals(R.id.deliveryCguBottomSheetFragment, driver.navController.currentDestination?.id)
        val shown = driver.texts()
        assertTrue("shown: $shown", shown.any { it.startsWith("I accept the delivery terms and conditions") })

        // Closed without accepting: nothing is accepted and the order does not go on (the chooser is back).
        sheet().dismiss()
        driver.settle(10)
        assertEquals(R.id.dalleBexFragment, driver.navController.currentDestination?.id)
        assertFalse("served: ${backend.served}", backend.served.any { "/cgu/check" in it })

        // Confirmed again: the sheet again; its box ticked, continue accepts the terms and the order goes on: the
        // chooser hands delivery to the restaurant's detail, which opened it.
        var chosen: Any? = null
        val detail = driver.currentFragment as RestaurantFragment
        detail.parentFragmentManager.setFragmentResultListener(DalleBexChooserDialogFragment.EAT_TYPE_REQUEST_KEY, detail) { _, result ->
            chosen = result.get(DalleBexChooserDialogFragment.EAT_TYPE_RESULT_KEY)
        }
        driver.click("Confirm")
        driver.waitFor("Continue")
        tickTheTermsBox()
        driver.settle(5)
        driver.click("Continue")
        driver.waitFor("no such text", steps = 30)

        assertTrue("served: ${backend.served}", backend.served.any { it.matches(Regex("POST /api/delivery/UBER/cgu/check -> 200")) })
        assertTrue(RestaurantEndpoints.acceptedTerms.any { it.endsWith("/UBER") })
        assertEquals(R.id.restaurantFragment, driver.navController.currentDestination?.id)
        assertEquals(DalleBex.DELIVERY, chosen)
    }

    /** The terms sheet shown. */
    private fun sheet(): DeliveryCguBottomSheetFragment =
        driver!!.currentFragment!!.parentFragmentManager.fragments.filterIsInstance<DeliveryCguBottomSheetFragment>().single()

    /** Ticks the sheet's checkbox, found by its spoken description (it shows no text). */
    private fun tickTheTermsBox() {
        val description = driver!!.activity.getString(R.string.checkbox_content_description)
        val roots = mutableListOf<ViewRootForTest>()
        fun views(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { views(it.window!!.decorView) }
        fun search(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) node
            else node.children.firstNotNullOfOrNull { search(it) }
        val box = roots.firstNotNullOfOrNull { search(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("no checkbox shown")
        box.config[SemanticsActions.OnClick].action!!.invoke()
    }

    companion object {
        /**
         * The stand-in's data copied, with the "Gare" restaurant delivering through a partner (its delivery and
         * partner services open), and its clock at noon, when the restaurant is open.
         */
        private val data: File = Files.createTempDirectory("delivery-terms").toFile().also { copy ->
            BackendServer.dataDir().copyRecursively(copy)
            val file = File(copy, "restaurant/restaurants.json")
            val restaurants = Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject }
            file.writeText(JsonArray(restaurants.map { restaurant ->
                if (restaurant["ref"]!!.jsonPrimitive.content != "R-1001") restaurant
                else JsonObject(restaurant +
                    ("saleTypes" to JsonArray(restaurant["saleTypes"]!!.jsonArray + JsonPrimitive("HOME_DELIVERY"))) +
                    ("facilities" to JsonArray(restaurant["facilities"]!!.jsonArray + Json.parseToJsonElement(
                        "[{\"label\": \"Home delivery\", \"ref\": \"44\", \"openingHours\": [\"07:00-23:00\"], " +
                            "\"customerDisplayable\": true, \"status\": true}, " +
                            "{\"label\": \"Delivery partner\", \"ref\": \"42\", \"openingHours\": [\"07:00-23:00\"], " +
                            "\"customerDisplayable\": false, \"status\": true}]").jsonArray)) +
                    ("deliveryPartners" to Json.parseToJsonElement(
                        "[{\"ref\": \"UBER\", \"name\": \"Partner\", \"deliveryDistance\": 3.0}]")))
            }).toString())
            System.setProperty("backend.data", copy.path)
            RestaurantEndpoints.clock = { ZonedDateTime.of(2026, 12, 16, 12, 0, 0, 0, RestaurantEndpoints.zone).toInstant() }
        }

        @ClassRule
        @JvmField
        val backend = BackendRule()

        @AfterClass
        @JvmStatic
        fun restore() {
            RestaurantEndpoints.clock = { Instant.now() }
            System.clearProperty("backend.data")
            data.deleteRecursively()
        }
    }
}
