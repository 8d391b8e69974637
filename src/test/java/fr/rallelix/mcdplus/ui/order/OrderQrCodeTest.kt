package fr.rallelix.mcdplus.ui.order

import android.widget.TextView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.order.recap.OrderQrCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.OrderEndpoints

/**
 * Job 48 (the current order's QR code): the home's card of the customer's paid order offers its QR code; the click
 * opens the QR code screen (the main graph's deep link), which shows the order's number and key to collect it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderQrCodeTest {

    @Before
    fun seedOrders() {
        OrderEndpoints.reset()
    }

    private fun qrCodeScreen(app: LoyaltyAppDriver): OrderQrCodeFragment? =
        (app.currentFragment?.childFragmentManager?.fragments.orEmpty() +
            app.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<OrderQrCodeFragment>().firstOrNull()

    /**
     * The customer's paid order has a card whose QR code opens. (One app start: a second start in the same class,
     * after the home's poller had run, found the home's compositions stalled under Robolectric.)
     */
    @Test
    fun theHomeCardOpensTheOrdersQrCode() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        // The home pulls the orders on its poller's first tick, 20 seconds after it starts.
        // (It failed once in a full run with 60 rounds, on a loaded machine: the rounds end as soon as the card shows.)
        app.settleWhile(5) { "Enlarge the QR code" !in app.texts() }
        app.click("Enlarge the QR code")
        app.settle()

        assertEquals(R.id.orderQrCodeFragment, app.navController.currentDestination?.id)
        val screen = qrCodeScreen(app) ?: throw AssertionError("no QR code screen")
        val text = screen.requireView().findViewById<TextView>(R.id.nb_code).text.toString()
        // The seed's paid order (O-5001), number 501 and key K501.
        assertEquals("Order number 501 K501", text)
        // The window is at full brightness while the code shows, to be read by the restaurant's scanner.
        assertEquals(1f, app.activity.window.attributes.screenBrightness)
    }

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        // The activity goes, and with it its compositions; the vsyncs are the unpaused default again for what runs next.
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
