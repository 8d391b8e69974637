package fr.rallelix.mcdplus.ui.account

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment
import fr.rallelix.mcdplus.ui.account.myinformation.update.phonenumber.UserPhoneNumberUpdateFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.ProfileEndpoints

/**
 * Job 62 (my information), the phone row: it opens the phone number change with the customer's number; a number
 * that the phone rule takes is saved (the backend stand-in's profile) and my information shows it; one it refuses
 * shows the rule's message, the button is disabled and nothing is saved.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneNumberTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
    }

    /** Camille's my information, the phone row tapped: the phone number change is up with its field. */
    private fun openPhoneNumberChange(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.openInAccountTab(R.id.userInformationFragment)
        app.layOutCompose()
        app.click("Phone number")
        app.settle()
        app.layOutCompose()
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserPhoneNumberUpdateFragment)
        val texts = app.waitFor("Phone number", 30)
        assertTrue(texts.toString(), "Phone number" in texts)
        return app
    }

    @Test
    fun aValidNumberIsSavedAndShown() {
        val app = openPhoneNumberChange()
        app.enterText("0612345678")
        assertFalse(app.texts().toString(), PHONE_RULE in app.texts())
        app.click("Confirm")
        val texts = app.waitFor("0612345678", 30)
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserInformationFragment)
        assertTrue(texts.toString(), "0612345678" in texts)
    }

    @Test
    fun aNumberTheRuleRefusesIsNotSaved() {
        val app = openPhoneNumberChange()
        app.enterText("12345")
        assertTrue(app.texts().toString(), PHONE_RULE in app.texts())
        assertTrue("the button is not disabled", app.isDisabled("Confirm"))
        app.click("Confirm")
        app.settle()
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserPhoneNumberUpdateFragment)
        val kept = ProfileEndpoints.profileOf("C100001").toMap()["mobilePhone"]
        assertFalse(kept.toString(), kept.toString().trim('"') == "12345")
    }

    companion object {
        private const val PHONE_RULE = "Enter a 10-digit mobile number starting with 06 or 07"

        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
