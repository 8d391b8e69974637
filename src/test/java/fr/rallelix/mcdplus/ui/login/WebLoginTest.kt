package fr.rallelix.mcdplus.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import androidx.navigation.fragment.NavHostFragment
import app.customer.AuthRepository
import app.flow.AuthToken
import app.flow.UserToken
import app.home.actions.Loaded
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.backend.postForm
import fr.rallelix.mcdplus.backend.redirectRequest
import fr.rallelix.mcdplus.catalog.AppStart.goOnAsGuest
import fr.rallelix.mcdplus.ui.login.web.LoginFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.time.Duration
import java.util.Base64

/**
 * Job 9 (web log-in and its redirect): the login screen opens the backend stand-in's log-in page (with the PKCE
 * challenge of the verifier its view model keeps); the page signs a customer in by e-mail address and password and
 * redirects to the app's redirect URI with a code; the app, opened on that URI, lands on the login result screen
 * (the login graph's deep link), which exchanges the code and goes home, now the customer's.
 */
@RunWith(RobolectricTestRunner::class)
class WebLoginTest {

    /**
     * Frames come with the clock, one each 16 ms, as on a device (as LoyaltyAppDriver has them): the signed-in home's
     * order card plays its status icon without end, and unpaused vsyncs would run its frames all at one instant.
     */
    @Before
    fun pauseTheFrames() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun resumeTheFrames() {
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun theLogInScreenOpensThePageAndItsRedirectSignsTheCustomerIn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        val auth = GlobalContext.get().get<AuthRepository>()
        assertTrue(runBlocking { auth.loadStoredUser() } is AuthToken)
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

        // the log-in entry (the account menu's, the home's LoginRequired) opens the login screen, whose view model
        // opens the backend's log-in page in a custom tab
        navController.navigate(R.id.navigate_to_login)
        idle()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        val customTab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, customTab.action)
        val page = customTab.data.toString()
        assertTrue(page, page.startsWith(backend.baseUrl + "oauth/authorize?"))
        assertEquals("exampleapp://oauth/login", Uri.parse(page).getQueryParameter("redirect_uri"))

        // the browser: the page, the form, the redirect to the app
        val get = URL(page).openConnection() as HttpURLConnection
        assertEquals(200, get.responseCode)
        assertTrue(get.inputStream.bufferedReader().readText().contains("name=\"password\""))
        val redirect = logInOnThePage("camille.durand@example.org", "Camille-2024!", Uri.parse(page).getQueryParameter("code_challenge")!!)
        assertTrue(redirect, redirect.startsWith("exampleapp://oauth/login?code="))

        // back from the custom tab on the redirect: the login screen leaves, the result screen signs in and goes home
        controller.pause()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        controller.resume()
        idleUntil { navController.currentDestination?.id == R.id.homeFragment }

        assertTrue(runBlocking { auth.loadStoredUser() } is UserToken)
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        home.viewModel.refreshHome()
        idleUntil { (home.viewModel.stateStore.state as? Loaded)?.loyaltyAccessState?.firstName != null }
        val state = home.viewModel.stateStore.state as Loaded
        assertFalse(state.guestMode)
        assertEquals("Camille", state.loyaltyAccessState.firstName)
    }

    /**
     * Without a custom tab the page opens in the login screen's own web view, whose client catches the redirect:
     * the code is signed in and the login screen leaves.
     */
    @Test
    fun theLoginWebViewCatchesTheRedirect() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get().apply { goOnAsGuest() }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navHost.navController.navigate(R.id.navigate_to_login)
        idle()
        val login = navHost.childFragmentManager.primaryNavigationFragment as LoginFragment
        val page = shadowOf(activity).nextStartedActivity.data.toString()
        login.openInWebView(page)
        val client = shadowOf(login.binding.loginWebWebview).webViewClient
        val redirect = logInOnThePage("sacha.moreau@example.org", "Sacha-2025!", Uri.parse(page).getQueryParameter("code_challenge")!!)

        assertTrue(client.shouldOverrideUrlLoading(login.binding.loginWebWebview, redirectRequest(redirect)))
        idleUntil { navHost.navController.currentDestination?.id == R.id.homeFragment }

        assertTrue(runBlocking { GlobalContext.get().get<AuthRepository>().loadStoredUser() } is UserToken)
        assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)
        assertEquals(true, navHost.navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("LOGIN_RESULT"))
    }

    /**
     * The login page's URL carries its session (JSESSIONIDCONNECT) and the next page's does not: the login client
     * keeps that session as the next page's cookie.
     */
    @Test
    fun theLoginPagesSessionIsKeptAsACookie() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get().apply { goOnAsGuest() }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navHost.navController.navigate(R.id.navigate_to_login)
        idle()
        val login = navHost.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.openInWebView(backend.baseUrl + "oauth/authorize;JSESSIONIDCONNECT=session-1?client_id=app")
        val client = shadowOf(login.binding.loginWebWebview).webViewClient
        val next = backend.baseUrl + "oauth/consent"

        client.shouldOverrideUrlLoading(login.binding.loginWebWebview, redirectRequest(next))

        val cookie = CookieManager.getInstance().getCookie(next)
        assertTrue("cookie: $cookie", cookie != null && "JSESSIONIDCONNECT=session-1" in cookie)
    }

    /** A wrong password shows the page again, with no code, and no customer is signed in. */
    @Test
    fun aWrongPasswordGivesNoCode() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val connection = postLogIn("camille.durand@example.org", "not-the-password", challengeOf("v".repeat(60)))
        assertEquals(401, connection.responseCode)
        assertEquals(null, connection.getHeaderField("Location"))
        val auth = GlobalContext.get().get<AuthRepository>()
        assertTrue(runBlocking { auth.loadStoredUser() } is AuthToken)
    }

    private fun challengeOf(verifier: String): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

    /** What a browser does on the page: it posts the form, and the answer sends it on to the redirect URI. */
    private fun logInOnThePage(email: String, password: String, challenge: String): String {
        val connection = postLogIn(email, password, challenge)
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    private fun postLogIn(email: String, password: String, challenge: String): HttpURLConnection = postForm(
        backend.baseUrl + "oauth/authorize",
        mapOf(
            "client_id" to "", "response_type" to "code", "redirect_uri" to "exampleapp://oauth/login",
            "code_challenge" to challenge, "code_challenge_method" to "S256", "email" to email, "password" to password,
        ),
    )

    private fun idle() {
        // The backend stand-in answers on its own threads; the main looper's clock runs past the splash
        // screen's 6-second timeout.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(80) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Idles until [done] holds (the stand-in's answers come on its own threads), for 20 seconds at most. */
    private fun idleUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        idle()
    }

    companion object {
        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
