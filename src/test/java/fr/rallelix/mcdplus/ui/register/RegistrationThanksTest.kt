package fr.rallelix.mcdplus.ui.register

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.ui.login.LoginApp
import fr.rallelix.mcdplus.ui.register.thanks.RegistrationThanksFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AccountEndpoints
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 14's last screen: the link of a new account's confirmation e-mail opens the thanks screen (the register
 * graph's deep link), which activates the account through the backend stand-in and leads on to the log-in. A link
 * whose hash is not the e-mail's activates nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationThanksTest {

    private val app = LoginApp()

    @After
    fun close() = app.close()

    @Test
    fun theConfirmationLinkActivatesTheAccount() {
        val email = "ines.moreau@example.org"
        createAccount("Ines", email)
        val hash = AccountEndpoints.activationHash(email)!!
        app.start()
        app.open("exampleapp://register/confirm?hash=$hash&email=$email")

        assertEquals(R.id.registrationThanksFragment, app.navHost.navController.currentDestination?.id)
        assertTrue(app.navHost.childFragmentManager.primaryNavigationFragment is RegistrationThanksFragment)
        assertTrue(backend.served.contains("PUT /api/customer/activate -> 200"))
        assertTrue(email in AccountEndpoints.activated)

        assertTrue(ComposeTexts.click(app.screen, "Log in"))
        app.idle()
        assertEquals(R.id.loginFragment, app.navHost.navController.currentDestination?.id)
    }

    @Test
    fun aLinkWithAnotherHashActivatesNothing() {
        val email = "hugo.lefevre@example.org"
        createAccount("Hugo", email)
        app.start()
        app.open("exampleapp://register/confirm?hash=0123456789abcdef&email=$email")

        assertEquals(R.id.registrationThanksFragment, app.navHost.navController.currentDestination?.id)
        assertTrue(backend.served.contains("PUT /api/customer/activate -> 400"))
        assertFalse(email in AccountEndpoints.activated)
        assertTrue(AccountEndpoints.activationHash(email) != null)
    }

    /** A new account, as the registration creates it (CustomerApi.createProspect). */
    private fun createAccount(firstName: String, email: String) {
        val connection = URL(backend.baseUrl + "api/customer/create/prospect").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val body = """{"firstName":"$firstName","lastName":"Test","email":"$email","password":"$firstName-2026!","ageAgreemented":true}"""
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    companion object {
        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
