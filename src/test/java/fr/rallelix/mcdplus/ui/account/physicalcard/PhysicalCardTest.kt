package fr.rallelix.mcdplus.ui.account.physicalcard

import android.widget.TextView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.physicalcard.association.AssociatePhysicalCardFragment
import fr.rallelix.mcdplus.ui.account.physicalcard.management.ManagePhysicalCardFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LoyaltyEndpoints

/**
 * Job 60: the account menu's physical card row ("Link a physical card" for a customer whose reference is a generated
 * one, "Manage my card" for one with a card) opens ManagePhysicalCardFragment (navigate_to_physical_card_management,
 * the event the row sends for every signed-in customer), which shows the card and removes it, and opens
 * AssociatePhysicalCardFragment (navigate_to_physical_card_association), where the customer links the card handed
 * out in a restaurant.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhysicalCardTest {

    private var driver: LoyaltyAppDriver? = null

    private fun openAccountMenu(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        assertEquals(R.id.accountFragment, app.navController.currentDestination?.id)
        return app
    }

    private fun tapCardRow(app: LoyaltyAppDriver, expected: String) {
        val row = app.activity.findViewById<TextView>(R.id.physical_card_managing)
        assertEquals(expected, row.text.toString())
        row.performClick()
        app.settle()
        assertEquals(R.id.managePhysicalCardFragment, app.navController.currentDestination?.id)
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is ManagePhysicalCardFragment)
    }

    /** From the account menu to the association screen (through the management, the customer having no card). */
    private fun openAssociation(app: LoyaltyAppDriver) {
        tapCardRow(app, "Link a physical card")
        app.waitFor("No loyalty card is linked to your account yet.")
        app.click("Link my loyalty card")
        assertEquals(R.id.associatePhysicalCardFragment, app.navController.currentDestination?.id)
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is AssociatePhysicalCardFragment)
        app.waitFor("Card number")
    }

    @Test
    fun customerLinksACardThenSeesItInTheManagement() {
        val app = openAccountMenu()
        openAssociation(app)

        // Typed as printed, with a dash and in lower case: the number is cleaned to its 8 letters and digits.
        app.type("Card number", "lc48-21qx")
        app.click("Link the card")

        val texts = app.waitFor("Your loyalty card is linked to your account.")
        assertTrue(texts.toString(), "LC4821QX" in texts)
        assertEquals("LC4821QX", LoyaltyEndpoints.linkedCardOf("C100001"))

        // Back on the management screen, which reads the card again.
        app.click("Done")
        assertEquals(R.id.managePhysicalCardFragment, app.navController.currentDestination?.id)
        val management = app.waitFor("LC4821QX")
        assertTrue(management.toString(), "LC4821QX" in management && "Remove the card" in management)
    }

    @Test
    fun customerRemovesTheLinkedCard() {
        LoyaltyEndpoints.link("C100001", "LC7730MB")
        val app = openAccountMenu()
        tapCardRow(app, "Manage my card")
        app.waitFor("LC7730MB")

        app.click("Remove the card")

        val texts = app.waitFor("Your card has been removed")
        assertTrue(texts.toString(), "Your card has been removed" in texts)
        assertEquals(R.id.accountFragment, app.navController.currentDestination?.id)
        assertNull(LoyaltyEndpoints.linkedCardOf("C100001"))
    }

    /** A number that no restaurant handed out is refused by the backend: the screen says so and links nothing. */
    @Test
    fun anUnknownCardNumberIsRefused() {
        val app = openAccountMenu()
        openAssociation(app)
        app.type("Card number", "ZZ999999")
        app.click("Link the card")

        val texts = app.waitFor("This card number is not valid.")
        assertTrue(texts.toString(), "This card number is not valid." in texts)
        assertEquals(R.id.associatePhysicalCardFragment, app.navController.currentDestination?.id)
        assertNull(LoyaltyEndpoints.linkedCardOf("C100001"))
    }

    @After
    fun closeTheApp() {
        driver?.close()
        LoyaltyEndpoints.forgetLinkedCards()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
