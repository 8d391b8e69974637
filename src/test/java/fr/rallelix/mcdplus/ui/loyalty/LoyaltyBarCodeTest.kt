package fr.rallelix.mcdplus.ui.loyalty

import android.content.Intent
import com.md.mcdonalds.gomcdo.R
import directions.ToFidelityCard
import fr.rallelix.mcdplus.backend.BackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Base64

/**
 * Job 53 (the card's barcode and the phone wallet): the hub's "My card" opens the barcode screen
 * (navigate_to_barcode, LoyaltyBarCodeFragment) with the member's card reference drawn as a barcode and printed
 * in two halves under it; its wallet button loads the membership's pass from the backend and opens the wallet's
 * save link with it (the wallet is outside: the test reads the link the app opens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyBarCodeTest {

    @Test
    fun myCardShowsTheBarcodeAndAddsTheCardToTheWallet() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("My card")

        app.click("My card")

        assertEquals(R.id.fragmentEnlargeBarcode, app.navController.currentDestination?.id)
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is LoyaltyBarCodeFragment)
        // The barcode card prints the reference G100001 under its image, in two halves, the extra character in the
        // second.
        val texts = app.waitFor("G10 0001")
        assertTrue(texts.toString(), "G10 0001" in texts)

        app.waitFor("Add to wallet")
        app.click("Add to wallet")
        app.settle()

        val opened = shadowOf(app.activity).nextStartedActivity
        assertNotNull("no wallet link was opened", opened)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val link = opened.data.toString()
        assertTrue(link, link.startsWith("https://pay.google.com/gp/v/save/"))
        val payload = String(Base64.getUrlDecoder().decode(link.substringAfterLast("/").split(".")[1]))
        assertTrue(payload, "\"membershipId\":\"9001\"" in payload && "\"customerRef\":\"C100001\"" in payload)
    }

    /** The card's back button goes back to the hub (navigateUp: the screen was not opened from the update-required one). */
    @Test
    fun backFromTheCardReturnsToTheHub() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("My card")
        app.click("My card")

        app.activity.findViewById<android.view.View>(R.id.back).performClick()
        app.settle()

        assertEquals(R.id.loyaltyFragment, app.navController.currentDestination?.id)
    }

    /** A customer with no membership has no pass to save: the card shows, the wallet button does not. */
    @Test
    fun customerWithoutMembershipGetsNoWalletButton() {
        val app = LoyaltyAppDriver("login-sacha").also { driver = it }

        app.navController.navigate(ToFidelityCard("G100002"))
        val texts = app.waitFor("G10 0002")

        assertTrue(texts.toString(), "G10 0002" in texts)
        assertFalse(texts.toString(), "Add to wallet" in texts)
    }

    @After
    fun closeTheApp() {
        driver?.close()
    }

    private var driver: LoyaltyAppDriver? = null

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
