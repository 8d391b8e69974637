package app.passwordcheck

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.enterText
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment
import fr.rallelix.mcdplus.ui.account.openPasswordCheck
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.password.PasswordCheckBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Job 12 (the password check before a protected change; my information's e-mail row opens it): the rules of the
 * first commit's PasswordCheckViewModel (its first state, its onError), PasswordCheckScreen's validate button and
 * PasswordCheckBottomSheetFragment's cancel.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordCheckRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    /** Camille's my information, the e-mail row tapped: the password check sheet is up. */
    private fun openPasswordCheck(beforeOpening: () -> Unit = {}): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        beforeOpening()
        app.openPasswordCheck()
        return app
    }

    /** The sheet starts with its validate button off (the view model's first state, LoadedState(false, "")). */
    @Test
    fun theValidateButtonIsOffUntilAPasswordIsTyped() {
        val app = openPasswordCheck()
        assertFalse(app.isEnabled("Confirm"))
        app.enterText("Camille-2024!")
        assertTrue(app.isEnabled("Confirm"))
    }

    /** A refused password gives the sheet back ready, the password kept (onError's LoadedState(true, password)). */
    @Test
    fun aRefusedPasswordLeavesTheSheetReadyForAnotherTry() {
        val app = openPasswordCheck()
        app.enterText("not-her-password")
        app.click("Confirm")
        val texts = app.waitFor("Wrong password", 30)
        // Once: the first commit's ErrorStateObserver shows the view model's message.
        assertEquals(texts.toString(), 1, texts.count { it == "We could not verify your password. Check it and try again." })
        assertTrue(app.texts().toString(), app.isEnabled("Confirm"))
    }

    /** Only the backend's refusal (onError's WrappedNetworkException) is told as a wrong password, not a lost network. */
    @Test
    fun aLostNetworkIsNotToldAsAWrongPassword() {
        val checks = AtomicInteger()
        val app = openPasswordCheck {
            val koin = GlobalContext.get()
            val noNetwork = object : PasswordCheckApi {
                override suspend fun checkPassword(body: PasswordCheckDto) {
                    checks.incrementAndGet()
                    throw IOException("no network")
                }
            }
            koin.loadModules(listOf(module { single<PasswordCheckApi> { noNetwork } }), allowOverride = true)
        }
        app.enterText("Camille-2024!")
        app.click("Confirm")
        val texts = app.waitFor("Wrong password", 30)
        assertEquals(1, checks.get())
        assertFalse(texts.toString(), "Wrong password" in texts)
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserInformationFragment)
    }

    /** A back press or an outside tap (PasswordCheckBottomSheetFragment.onCancel) reports false: the e-mail change does not open. */
    @Test
    fun aCancelledCheckOpensNothing() {
        val app = openPasswordCheck()
        assertEquals(R.id.passwordCheck, app.navController.currentDestination?.id)
        val sheet = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.filterIsInstance<PasswordCheckBottomSheetFragment>().last()
        sheet.requireDialog().cancel()
        app.settle()
        assertEquals(R.id.userInformationFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserInformationFragment)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
