package fr.rallelix.mcdplus.ui.register

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.backend.postForm
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.ui.login.LoginApp
import fr.rallelix.mcdplus.ui.register.confirm.RegistrationConfirmationFragment
import stubs.backend.AccountEndpoints
import stubs.backend.LoyaltyEndpoints
import stubs.backend.SmsCodeEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection

/**
 * Job 14 (create an account): the onboarding's "Create an account" (navigate_to_register) opens the registration
 * form, which creates the prospect through the backend stand-in; the favourite restaurant's step completes it with
 * the chosen restaurant; a restaurant with loyalty programmes leads to the phone number check (the account check
 * sends a code by SMS, the code's screen checks it and enrols the customer in the programme), then the e-mail check
 * shows the address, and the e-mail's link ends on the thanks screen, after which the account signs in on the log-in page. A restaurant without programmes
 * goes straight to the e-mail check. An e-mail address that the address check refuses creates nothing and the form
 * says so.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    private val app = LoginApp()

    @After
    fun close() = app.close()

    @Test
    fun createAnAccountFromTheOnboardingToItsConfirmation() {
        val email = "lou.martin@example.org"
        val navHost = openRegistration()
        val sms = toTheCodesScreen(navHost, "Lou", email, "0611223344")
        type("Verification code", sms.text.takeLast(6))
        assertTrue(ComposeTexts.click(app.screen, "Confirm"))
        idleUntil { navHost.navController.currentDestination?.id == R.id.registrationConfirmationFragment }
        val validated = Regex("POST /api/customer/([^/]+)/create/phonenumber/validate -> 200")
        val ref = backend.served.firstNotNullOf { validated.matchEntire(it)?.groupValues?.get(1) }
        assertEquals("0611223344", SmsCodeEndpoints.verifiedNumber(ref))
        // The code's screen enrolled the new customer in the favourite restaurant's programme
        assertTrue(LoyaltyEndpoints.isMember(ref, "R-1002"))

        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is RegistrationConfirmationFragment)
        assertTrue(ComposeTexts.of(app.screen).any { email in it })

        // The confirmation e-mail's link ends the registration on the thanks screen; the account then signs in
        app.open("exampleapp://register/confirm?hash=${AccountEndpoints.activationHash(email)}&email=$email")
        assertEquals(R.id.registrationThanksFragment, navHost.navController.currentDestination?.id)
        assertTrue(email in AccountEndpoints.activated)
        assertEquals(302, postLogIn(email, "Lou-2026!").responseCode)
        assertEquals(401, postLogIn(email, "wrong").responseCode)
    }

    /**
     * A code other than the one sent: the backend refuses it (404, customer or code not found), the code's screen
     * says so (the message of the app's CustomerOrTokenNotFound, in a snackbar) and stays; nothing is verified.
     */
    @Test
    fun aWrongSmsCodeIsRefusedOnTheCodesScreen() {
        val navHost = openRegistration()
        val sent = toTheCodesScreen(navHost, "Lea", "lea.morel@example.org", "0622334455").text.takeLast(6)
        type("Verification code", if (sent == "000000") "111111" else "000000")
        assertTrue(ComposeTexts.click(app.screen, "Confirm"))
        val refused = "customer or token not found"
        // The refusal shows in a snackbar, for a while: the texts seen until it shows
        val seen = mutableSetOf<String>()
        idleUntil { seen.addAll(ComposeTexts.of(app.activity.window.decorView)); refused in seen }
        assertTrue("$seen ${backend.served.takeLast(3)}", refused in seen)
        assertEquals(R.id.registerVerifyPhoneFragment, navHost.navController.currentDestination?.id)
        val refusal = Regex("POST /api/customer/([^/]+)/create/phonenumber/validate -> 404")
        assertEquals(null, SmsCodeEndpoints.verifiedNumber(backend.served.firstNotNullOf { refusal.matchEntire(it)?.groupValues?.get(1) }))
    }

    /**
     * From the form to the code's screen: the form filled in for [firstName] and [email], the restaurant "Centre"
     * (which has a loyalty programme), then the account check sends a code by SMS to [phoneNumber]; the SMS.
     */
    private fun toTheCodesScreen(navHost: NavHostFragment, firstName: String, email: String, phoneNumber: String): SmsCodeEndpoints.Sms {
        fillIn(firstName, "Martin", email, "$firstName-2026!")
        assertTrue(ComposeTexts.click(app.screen, "Create my account"))
        idleUntil { navHost.navController.currentDestination?.id == R.id.registerFavoriteRestaurantFragment }
        assertTrue(backend.served.any { it.startsWith("POST /api/customer/create/prospect -> 200") })

        // The favourite restaurant's step: the restaurants of the stand-in, one chosen and confirmed
        idleUntil { ComposeTexts.of(app.screen).any { it.startsWith("Centre") } }
        assertTrue(ComposeTexts.click(app.screen, ComposeTexts.of(app.screen).first { it.startsWith("Centre") }))
        idle(5)
        assertTrue(ComposeTexts.click(app.screen, "Confirm my restaurant"))

        // "Centre" has a loyalty programme: the phone number check, a code sent by SMS and typed in
        idleUntil { navHost.navController.currentDestination?.id == R.id.registerAccountCheckingFragment }
        assertTrue(backend.served.any { Regex("PUT /api/customer/[^/]+/create -> 200").matches(it) })
        assertEquals(listOf("R-1002"), AccountEndpoints.favoriteRestaurants(email))
        type("Phone number", phoneNumber)
        assertTrue(ComposeTexts.click(app.screen, "Send me a code"))
        idleUntil { navHost.navController.currentDestination?.id == R.id.registerVerifyPhoneFragment }
        return SmsCodeEndpoints.outbox.last().also { assertEquals(phoneNumber, it.phoneNumber) }
    }

    @Test
    fun aRestaurantWithoutProgrammesGoesStraightToTheEmailCheck() {
        val email = "eli.roux@example.org"
        val before = backend.served.size
        val navHost = openRegistration()
        fillIn("Eli", "Roux", email, "Eli-2026!")
        assertTrue(ComposeTexts.click(app.screen, "Create my account"))
        idleUntil { ComposeTexts.of(app.screen).any { it.startsWith("Bellecour") } }
        assertTrue(ComposeTexts.click(app.screen, ComposeTexts.of(app.screen).first { it.startsWith("Bellecour") }))
        idle(5)
        assertTrue(ComposeTexts.click(app.screen, "Confirm my restaurant"))
        idleUntil { navHost.navController.currentDestination?.id == R.id.registrationConfirmationFragment }

        assertEquals(listOf("R-1003"), AccountEndpoints.favoriteRestaurants(email))
        assertTrue(ComposeTexts.of(app.screen).any { email in it })
        assertTrue(backend.served.drop(before).none { it.contains("/phonenumber/") })
    }

    @Test
    fun aMalformedAddressCreatesNothing() {
        val navHost = openRegistration()
        fillIn("Noa", "Petit", "noa.petit@example", "Noa-2026!")
        assertTrue(ComposeTexts.click(app.screen, "Create my account"))
        idleUntil { "Your account could not be created. Please try again." in ComposeTexts.of(app.screen) }

        assertEquals(R.id.registerFragment, navHost.navController.currentDestination?.id)
        assertTrue(backend.served.none { it.startsWith("POST /api/customer/create/prospect") })
        assertEquals(401, postLogIn("noa.petit@example", "Noa-2026!").responseCode)
    }

    private fun openRegistration(): NavHostFragment {
        val navHost = app.start()
        navHost.navController.navigate(R.id.navigate_to_onboarding)
        idle()
        app.screen.findViewById<View>(R.id.register_button).performClick()
        idle()
        assertEquals(R.id.registerFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is RegisterFragment)
        assertTrue("Create your account" in ComposeTexts.of(app.screen))
        return navHost
    }

    /** Types into the form's fields (by their labels) and confirms the age. */
    private fun fillIn(firstName: String, lastName: String, email: String, password: String) {
        listOf("First name" to firstName, "Last name" to lastName, "E-mail address" to email, "Password" to password)
            .forEach { (label, value) -> type(label, value) }
        assertTrue(ComposeTexts.click(app.screen, "I am over 15 years old: tap to confirm"))
        idle(5)
    }

    /** Types [value] into the current screen's text field labelled [label]. */
    private fun type(label: String, value: String) {
        val root = findRoot(app.screen)
        root.measureAndLayoutForTest()
        val field = find(root.semanticsOwner.unmergedRootSemanticsNode) { node ->
            node.config.contains(SemanticsActions.SetText) && label in texts(node)
        }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(5)
    }

    private fun findRoot(view: View): ViewRootForTest {
        if (view is ViewRootForTest) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) {
            runCatching { return findRoot(view.getChildAt(i)) }
        }
        throw AssertionError("no Compose root")
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text }.orEmpty() +
            node.children.flatMap { texts(it) }

    private fun postLogIn(email: String, password: String): HttpURLConnection = postForm(
        backend.baseUrl + "oauth/authorize",
        mapOf("client_id" to "", "response_type" to "code", "redirect_uri" to "exampleapp://oauth/login", "email" to email, "password" to password),
    )

    private fun idleUntil(done: () -> Boolean) = app.idleUntil(done)

    private fun idle(ticks: Int = 60) = app.idle(ticks)

    companion object {
        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
