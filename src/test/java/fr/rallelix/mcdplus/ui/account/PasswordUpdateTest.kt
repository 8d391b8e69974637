package fr.rallelix.mcdplus.ui.account

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.myinformation.update.password.PasswordUpdateFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.ProfileEndpoints

/**
 * Job 62 (my information), the password row: it opens the password change screen for the customer's login
 * (NavigateToChangePassword, the account graph's PasswordUpdateFragment), whose button has the backend send the
 * reset e-mail to that login.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordUpdateTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
    }

    @Test
    fun thePasswordRowSendsTheResetMailToTheLogin() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.openInAccountTab(R.id.userInformationFragment)
        app.layOutCompose()
        app.click("Password")
        app.layOutCompose()
        assertTrue(app.currentFragment.toString(), app.currentFragment is PasswordUpdateFragment)
        assertTrue(app.texts().toString(), "Change your password" in app.texts())
        app.click("Change password")
        val texts = app.waitFor("An e-mail to change your password has been sent.")
        assertTrue(texts.toString(), "An e-mail to change your password has been sent." in texts)
        assertEquals(listOf("camille.durand@example.org"), ProfileEndpoints.resetMailsSent.toList())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
