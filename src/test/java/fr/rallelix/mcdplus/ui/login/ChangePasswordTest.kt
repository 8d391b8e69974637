package fr.rallelix.mcdplus.ui.login

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.myinformation.update.password.PasswordUpdateFragment
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.account.openInAccountTab
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AccountEndpoints
import stubs.backend.BackendServer

/**
 * Job 13, change password: the password row of "my information" (the account tab) takes the route to it
 * (navigateToChangePassword, which the home's expiring-password message takes too) and opens the change-password
 * screen; its button has the backend send the signed-in customer the e-mail that changes the password, and the
 * snackbar says so.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun emptyOutbox() {
        AccountEndpoints.passwordRenewalMails.clear()
    }

    @After
    fun close() {
        driver?.close()
    }

    @Test
    fun aCustomerAsksForTheChangePasswordEmail() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.openInAccountTab(R.id.userInformationFragment)
        app.layOutCompose()
        app.click("Password")
        assertTrue("${app.currentFragment}", app.currentFragment is PasswordUpdateFragment)
        assertTrue(app.waitFor("Change your password").contains("Change your password"))

        app.click("Change password")
        val shown = app.waitFor("The e-mail to change your password has been sent.")

        assertTrue("shown: $shown", shown.contains("The e-mail to change your password has been sent."))
        assertEquals(listOf("camille.durand@example.org"), AccountEndpoints.passwordRenewalMails.toList())
    }

    /**
     * A guest (no customer signed in) who reaches the screen (through the home's route to it) has no address to
     * send to: the screen says the e-mail could not be sent.
     */
    @Test
    fun aGuestGetsNoEmail() {
        val app = LoyaltyAppDriver("no-such-code").also { driver = it }
        app.navController.navigate(R.id.navigateToChangePassword)
        app.settle()

        app.click("Change password")
        val shown = app.waitFor("The e-mail could not be sent. Please try again.")

        assertTrue("shown: $shown", shown.contains("The e-mail could not be sent. Please try again."))
        assertTrue(AccountEndpoints.passwordRenewalMails.isEmpty())
    }

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}
