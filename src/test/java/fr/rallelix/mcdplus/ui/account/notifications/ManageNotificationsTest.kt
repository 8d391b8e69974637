package fr.rallelix.mcdplus.ui.account.notifications

import android.widget.CompoundButton
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.ProfileEndpoints

/**
 * Job 68 (notification preferences), the older screen: the account menu's "Manage notifications" row (shown while
 * the communications management flag is off) opens ManageNotificationsFragment (manageNotificationsFragment in
 * xml/account_graph.xml); its switches show the customer's SMS and e-mail flags, and turning one on saves it in the
 * profile (the backend stand-in's) and says so.
 */
@RunWith(RobolectricTestRunner::class)
class ManageNotificationsTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
    }

    @Test
    fun theSmsSwitchIsSavedInTheProfile() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("Manage notifications")
        app.layOutCompose()
        assertEquals(R.id.manageNotificationsFragment, app.navController.currentDestination?.id)
        val fragment = app.currentFragment as ManageNotificationsFragment
        val texts = app.waitFor("Receive our news and offers by SMS", 30)
        assertTrue(texts.toString(), "Receive our news and offers by e-mail" in texts)

        // Camille's profile: e-mails on, SMS off.
        val sms = fragment.binding.smsSwitch.findViewById<CompoundButton>(R.id.flag_switch)
        val email = fragment.binding.emailSwitch.findViewById<CompoundButton>(R.id.flag_switch)
        assertTrue(email.isChecked)
        assertFalse(sms.isChecked)

        sms.performClick()
        val after = app.waitFor("Your preferences have been updated", 30)
        assertTrue(after.toString(), "Your preferences have been updated" in after)
        assertEquals("true", ProfileEndpoints.profileOf("C100001").toMap()["smsNewsletter"].toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
