package fr.rallelix.mcdplus.ui.account

import android.widget.TextView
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
import java.io.File
import java.nio.file.Files
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import stubs.backend.BackendServer
import stubs.backend.ProfileEndpoints

/**
 * Job 62 (my information), the password row: it opens the password change screen for the customer's login
 * (NavigateToChangePassword, the account graph's PasswordUpdateFragment), whose button has the backend send the
 * reset e-mail to that login. Job 13's prompt: the home tells that the password expires soon.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordUpdateTest {

    private var app: LoyaltyAppDriver? = null
    private var data: File? = null

    @After
    fun closeApp() {
        app?.close()
        System.clearProperty("backend.data")
        data?.deleteRecursively()
    }

    /**
     * Camille's password expires in 6 days (a copy of the stand-in's data that the test makes) and remote config's
     * server (the stand-in's stubs/remoteconfig/values.json) has the pop-in windows 1 to 7 and 8 to 14 days: the
     * home, as the app starts, says so in the message sheet (the check's result, SuspendAction's password branch,
     * through HomeStateLambda mode 0). Its button answers yes to the home (MESSAGE_DIALOG_RESULT, HomeResultCallback
     * kind 3), which opens the password change screen (NavigateToChangePassword).
     */
    @Test
    fun theHomeTellsThePasswordExpiresSoon() {
        val copy = Files.createTempDirectory("password-expiry").toFile().also { data = it }
        BackendServer.dataDir().copyRecursively(copy)
        val file = File(copy, "account/users.json")
        val users = Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject }.map {
            if ((it["loginCode"] as JsonPrimitive).content != "login-camille") it else JsonObject(it + ("passwordExpiresInDays" to JsonPrimitive(6)))
        }
        file.writeText(JsonArray(users).toString())
        System.setProperty("backend.data", copy.path)
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        val texts = app.waitFor("Your password expires in 6 days")
        assertTrue(texts.toString(), "Your password expires in 6 days" in texts)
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
