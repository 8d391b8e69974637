package app.customer

import com.md.mcdonalds.gomcdo.R
import app.config.AppConfig
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.domain.user.CustomerEmailRejectedException
import fr.rallelix.mcdplus.domain.user.UserAlreadyExistsException
import fr.rallelix.mcdplus.ui.login.LoginApp
import fr.rallelix.mcdplus.ui.register.RegisterFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 14 (create an account): what CustomerRepository.submitCustomerRegistration (the registration form's call)
 * makes of a refusal: the address check's statuses (checkEmail) and the server's 409 for an address in use.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationRefusalRulesTest {

    private val app = LoginApp()

    @After
    fun closeTheApp() = app.close()

    /** mapUserErrorToException: a 409 whose code names no field is UserAlreadyExistsException; the form stays, with its error (submitCustomerRegistration's getOrThrow). */
    @Test
    fun anAddressInUseIsUserAlreadyExists() {
        val navHost = app.start()
        navHost.navController.navigate(R.id.navigate_to_register)
        app.idle()
        listOf("First name" to "Camille", "Last name" to "Durand", "E-mail address" to "camille.durand@example.org",
            "Password" to "Cam-2026!").forEach { (label, value) -> assertTrue(ComposeTexts.type(app.screen, label, value)) }
        assertTrue(ComposeTexts.click(app.screen, "I am over 15 years old: tap to confirm"))
        app.idle(5)
        assertTrue(ComposeTexts.click(app.screen, "Create my account"))
        app.idleUntil { "Your account could not be created. Please try again." in ComposeTexts.of(app.screen) }

        assertTrue(backend.served.contains("POST /api/customer/create/prospect -> 409"))
        assertEquals(R.id.registerFragment, navHost.navController.currentDestination?.id)
        val failure = (navHost.childFragmentManager.primaryNavigationFragment as RegisterFragment).viewModel.failure.value
        assertTrue("failure: $failure", failure is UserAlreadyExistsException)
    }

    /** checkEmail: statuses 0 and 2 accept the address; another, or none, refuses it with the check's message or "email non valide". */
    @Test
    fun statusTwoPassesTheAddressCheck() {
        var answer = CapAddressEmailDto("a@b.fr", 2, "", "OK")
        val mailCheck = object : MailCheckApi {
            override suspend fun checkMailProp(id: String, mail: String) = answer
        }
        val koin = GlobalContext.get()
        val repository = CustomerRepository(koin.get(), mailCheck, koin.get(), AppConfig, koin.get(), koin.get())

        runBlocking { repository.checkEmail("a@b.fr") }
        answer = CapAddressEmailDto("a@b.fr", 3, "", "KO")
        assertEquals("email non valide", refusal { repository.checkEmail("a@b.fr") })
        answer = CapAddressEmailDto("a@b.fr", null, "Adresse inconnue", null)
        assertEquals("Adresse inconnue", refusal { repository.checkEmail("a@b.fr") })
    }

    private fun refusal(check: suspend () -> Unit): String? =
        try {
            runBlocking { check() }
            null
        } catch (e: CustomerEmailRejectedException) {
            e.message
        }

    companion object {
        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
