package fr.rallelix.mcdplus.ui.account

import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.dialog.MessageSheetsTest.Companion.currentDialog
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
 * reset e-mail to that login. Job 13's prompt: the home tells that the password expires soon.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordUpdateTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
        FirebaseRemoteConfig.getInstance().setFetchedValues(emptyMap())
    }

    /**
     * Camille's password expires in 3 days (the stand-in's data) and remote config's pop-in windows hold 1 to 7 days:
     * the home, as the app starts, says so in the message sheet (the check's result, SuspendAction's password branch,
     * through HomeStateLambda mode 0). Its button answers yes to the home (MESSAGE_DIALOG_RESULT, HomeResultCallback
     * kind 3), which opens the password change screen (NavigateToChangePassword).
     */
    @Test
    fun theHomeTellsThePasswordExpiresSoon() {
        FirebaseRemoteConfig.getInstance().setFetchedValues(mapOf("password_expiration_pop_in_days" to """[{"start":1,"end":7}]"""))
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        val texts = app.waitFor("Your password expires in 3 days")
        assertTrue(texts.toString(), "Your password expires in 3 days" in texts)
        // The prompt is the message sheet, with its one button
        assertEquals(R.id.messageDialog, app.navController.currentDestination?.id)
        val sheet = app.currentDialog().requireView()
        assertEquals("Please change your password to keep your account secure.", sheet.findViewById<TextView>(R.id.textContent).text.toString())
        val change = sheet.findViewById<TextView>(R.id.yesButton)
        assertEquals("Change password", change.text.toString())
        change.performClick()
        app.settleWhile { app.currentFragment !is PasswordUpdateFragment }
        assertEquals(R.id.changePasswordFragment, app.navController.currentDestination?.id)
        val shown = app.waitFor("Change your password")
        assertTrue(shown.toString(), "Change your password" in shown)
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
