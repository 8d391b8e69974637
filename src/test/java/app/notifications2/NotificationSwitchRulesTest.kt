package app.notifications2

import android.view.View
import android.widget.CompoundButton
import app.analytics2.UserProfileSync
import app.analytics2.UserUpdateInfo
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.account.notifications.ManageNotificationsFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.ProfileEndpoints

/**
 * Job 68 (notification preferences, the older screen that the account menu's "Manage notifications" row opens):
 * the rows that ManageNotificationsObserver binds from the customer (the SMS row only for a customer with a phone
 * number) and what a switch sends (app.webbridge.SessionLambda: the e-mail switch the profile's e-mail flag, the SMS
 * switch its SMS flag; the rest of the profile sent back as the backend has it, CustomerRepository.updateCustomer).
 * ManageNotificationsTest turns Camille's SMS switch on; this class takes the e-mail switch and a customer without
 * a number. The whole app (LoyaltyAppDriver) over the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSwitchRulesTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
    }

    /** [login]'s "Manage notifications", opened from the account menu once [before] has run; its e-mail row shown. */
    private fun openManageNotifications(login: String, before: () -> Unit = {}): ManageNotificationsFragment {
        val app = LoyaltyAppDriver(login).also { app = it }
        before()
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("Manage notifications")
        app.layOutCompose()
        assertEquals(R.id.manageNotificationsFragment, app.navController.currentDestination?.id)
        app.waitFor("Receive our news and offers by e-mail", 30)
        return app.currentFragment as ManageNotificationsFragment
    }

    private fun switchOf(row: View) = row.findViewById<CompoundButton>(R.id.flag_switch)

    /**
     * Sacha (e-mails and SMS off) turns the e-mail switch on: the profile's e-mail flag is set, its SMS flag is sent
     * back as it was (off).
     */
    @Test
    fun theEmailSwitchSetsTheEmailFlagAlone() {
        val fragment = openManageNotifications("login-sacha")
        val email = switchOf(fragment.binding.emailSwitch)
        assertFalse(email.isChecked)

        email.performClick()
        app!!.waitFor("Your preferences have been updated", 30)
        val profile = ProfileEndpoints.profileOf("C100002").toMap()
        assertEquals("true", profile["emailNewsletter"].toString())
        assertEquals("false", profile["smsNewsletter"].toString())
    }

    /** A customer whose profile holds no phone number (an empty one) has no SMS row; the e-mail row stays. */
    @Test
    fun noPhoneNumberNoSmsRow() {
        val fragment = openManageNotifications("login-camille") {
            // Camille's number emptied at the backend through the app's own profile update.
            val saved = runBlocking { GlobalContext.get().get<UserProfileSync>().syncUserProfile(UserUpdateInfo(mobilePhone = "")) }
            assertEquals(saved.toString(), "\"\"", ProfileEndpoints.profileOf("C100001").toMap()["mobilePhone"].toString())
        }
        assertEquals(View.GONE, fragment.binding.smsSection.visibility)
        assertEquals(View.VISIBLE, fragment.binding.emailSwitch.visibility)
        assertTrue(switchOf(fragment.binding.emailSwitch).isChecked)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
