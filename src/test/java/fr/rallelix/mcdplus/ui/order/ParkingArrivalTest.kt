package fr.rallelix.mcdplus.ui.order

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.OrderEndpoints

/**
 * Job 49 (parking pick-up, the arrival): the home's card of a paid click and ready parking order asks the customer
 * to confirm the arrival, which opens the confirmation dialog (ConfirmParkingArrivalFragment); the button is on once
 * the app holds the location permission that the order's restaurant geofence takes.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingArrivalTest {

    @Before
    fun placeParkingOrder() {
        OrderEndpoints.reset()
        // A paid take-away order to collect in the car park of the restaurant Centre (R-1002), whose pods hold one.
        OrderEndpoints.placeOrder(
            Json.parseToJsonElement(
                """{"ref": "O-6001", "customerRef": "C100001", "restaurantRef": "R-1002", "orderNumber": "601",
                   "securityKey": "K601", "status": "PAID", "orderedDate": "2026-12-15T11:00:00Z", "totalAmount": 990,
                   "itemsAmount": 990, "items": [], "dalleBex": "TAKE_OUT", "podTypeReference": "PARKING"}"""
            ).jsonObject
        )
    }

    /**
     * The Compose node that shows [text] in any window of the app (the driver reads the activity's window only; the
     * arrival dialog has its own), as its first clickable ancestor.
     */
    private fun clickable(text: String): SemanticsNode? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.getMethod("getWindowViews").invoke(instance) as List<View>
        val roots = mutableListOf<ViewRootForTest>()
        fun views(view: View) {
            if (view is ViewRootForTest) roots += view.also { repeat(2) { _ -> it.measureAndLayoutForTest() } }
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        windows.forEach(::views)
        fun search(node: SemanticsNode): SemanticsNode? {
            if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ") == text) return node
            node.children.forEach { child -> search(child)?.let { return it } }
            return null
        }
        var node = roots.firstNotNullOfOrNull { search(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        return node
    }

    /** Waits for [text] in any window, then clicks it (the app runs a while after). */
    private fun LoyaltyAppDriver.clickAnywhere(text: String) {
        settleWhile(5) { clickable(text) == null }
        val node = clickable(text) ?: throw AssertionError("no clickable node shows \"$text\"")
        node.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    private fun isEnabled(text: String): Boolean =
        clickable(text)?.config?.contains(SemanticsProperties.Disabled) == false

    /** Starts the app and waits for the parking order's card (the home pulls the orders on its poller's tick). */
    private fun openHomeWithTheOrder(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.settleWhile(5) { clickable("Confirm your arrival") == null }
        return app
    }

    /**
     * Without the location permission that geofencing takes, the card's button is off; once the customer grants it,
     * the home's next pull turns it on, and it opens the arrival dialog. (One app start: a second start in the same
     * class found the home's compositions stalled under Robolectric.)
     */
    @Test
    fun confirmYourArrivalOpensTheArrivalDialogOnceLocationIsAllowed() {
        val app = openHomeWithTheOrder()
        assertTrue(clickable("Confirm your arrival") != null)
        assertFalse(isEnabled("Confirm your arrival"))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        // The poller's next tick, 20 seconds on, rebuilds the home's state.
        app.settleWhile(5) { !isEnabled("Confirm your arrival") }
        assertTrue(isEnabled("Confirm your arrival"))
        app.clickAnywhere("Confirm your arrival")

        assertEquals(R.id.confirmParkingArrivalDialog, app.navController.currentDestination?.id)
    }

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        // The activity goes, and with it its compositions; the vsyncs are the unpaused default again for what runs next.
        // The arrival dialog goes first (its window is the activity's child).
        driver?.let {
            if (it.navController.currentDestination?.id == R.id.confirmParkingArrivalDialog) {
                it.navController.popBackStack()
                it.settle(5)
            }
        }
        driver?.activity?.finish()
        driver?.settle(5)
        ShadowChoreographer.setPaused(false)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
