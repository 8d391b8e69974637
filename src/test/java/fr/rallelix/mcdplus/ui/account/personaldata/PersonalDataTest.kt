package fr.rallelix.mcdplus.ui.account.personaldata

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.PersonalDataEndpoints

/**
 * Job 73 (personal-data request): the account menu's "Manage my personal data" row opens PersonalDataFragment
 * (personalDataFragment in xml/account_graph.xml); its button asks the backend for a copy of the customer's personal
 * data, which the stand-in keeps as made, and a snackbar says so. The backend takes one request a customer: a second
 * one is refused and the screen says it could not be sent.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {

    private var app: LoyaltyAppDriver? = null

    @Before
    fun noRequestYet() {
        PersonalDataEndpoints.requests.clear()
    }

    @After
    fun closeApp() {
        app?.close()
    }

    private fun openPersonalData(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("Manage my personal data")
        app.layOutCompose()
        assertEquals(R.id.personalDataFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment.toString(), app.currentFragment is PersonalDataFragment)
        return app
    }

    @Test
    fun theRowsRequestIsMadeAtTheBackend() {
        val app = openPersonalData()
        assertTrue(app.texts().toString(), "Get a copy of my personal data" in app.texts())

        app.click("Make a request")
        val texts = app.waitFor("Your request has been sent. You will receive your data by e-mail.")
        assertTrue(texts.toString(), "Your request has been sent. You will receive your data by e-mail." in texts)
        assertEquals(listOf("C100001"), PersonalDataEndpoints.requests.toList())
    }

    /** A customer whose request the backend already keeps can't make a second one. */
    @Test
    fun aSecondRequestIsRefused() {
        PersonalDataEndpoints.requests += "C100001"
        val app = openPersonalData()

        app.click("Make a request")
        val texts = app.waitFor("Your request could not be sent. Please try again later.")
        assertTrue(texts.toString(), "Your request could not be sent. Please try again later." in texts)
        assertEquals(listOf("C100001"), PersonalDataEndpoints.requests.toList())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
