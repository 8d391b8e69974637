package fr.rallelix.mcdplus.ui.account

import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment
import fr.rallelix.mcdplus.ui.account.myinformation.update.email.ChangeEmailFragment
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
 * Job 62 (my information), the e-mail row: it opens the password check sheet; the customer's password opens the
 * e-mail change, whose saved address my information then shows (the backend stand-in's profile). A wrong password
 * shows the check's message and opens nothing; an address that the e-mail rule refuses is shown as an error and
 * can't be saved.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
    }

    /** Camille's my information, the e-mail row tapped: the password check sheet is up. */
    private fun openPasswordCheck(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.openPasswordCheck()
        return app
    }

    @Test
    fun theCustomersPasswordOpensTheEmailChangeAndTheNewAddressShows() {
        val app = openPasswordCheck()
        app.enterText("Camille-2024!")
        app.click("Confirm")
        app.settle()
        app.layOutCompose()
        assertTrue(app.currentFragment.toString(), app.currentFragment is ChangeEmailFragment)
        app.waitFor("camille.durand@example.org", 30)
        app.enterText("camille.new@example.org")
        app.click("Confirm")
        val texts = app.waitFor("camille.new@example.org")
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserInformationFragment)
        assertTrue(texts.toString(), "camille.new@example.org" in texts)
    }

    @Test
    fun aWrongPasswordOpensNothing() {
        val app = openPasswordCheck()
        app.enterText("not-her-password")
        app.click("Confirm")
        val texts = app.waitFor("Wrong password", 30)
        assertTrue(texts.toString(), "Wrong password" in texts)
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserInformationFragment)
    }

    @Test
    fun anAddressTheRuleRefusesCantBeSaved() {
        val app = openPasswordCheck()
        app.enterText("Camille-2024!")
        app.click("Confirm")
        app.settle()
        app.layOutCompose()
        app.enterText("camille@")
        val texts = app.texts()
        assertTrue(texts.toString(), "Enter a valid e-mail address." in texts)
        app.click("Confirm")
        app.settle()
        assertTrue(app.currentFragment.toString(), app.currentFragment is ChangeEmailFragment)
        val kept = ProfileEndpoints.profileOf("C100001").toMap()["email"]
        assertFalse(kept.toString(), kept.toString().trim('"') == "camille@")
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
