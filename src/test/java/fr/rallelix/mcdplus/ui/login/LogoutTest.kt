package fr.rallelix.mcdplus.ui.login

import android.content.Intent
import android.os.Looper
import app.customer.AuthRepository
import app.flow.UserToken
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.account.AccountFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

/**
 * Job 11 (log out, session expiry): a signed-in customer opens the account menu in the fifth tab and taps "log
 * out"; the account view model runs the logout clear (SessionCleaner) and the app restarts on the home, with no
 * customer signed in. At the start, a stored session whose renewal the backend refuses is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun theAccountMenusLogOutClearsTheSessionAndGoesHome() {
        val app = LoyaltyAppDriver("login-camille")
        val auth = GlobalContext.get().get<AuthRepository>()
        assertTrue(runBlocking { auth.loadStoredUser() } is UserToken)
        app.tapTab(R.id.more_menu_graph)
        val account = app.currentFragment as AccountFragment

        account.binding.accountLogout.performClick()
        app.settle()

        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
        assertNull(runBlocking { auth.loadStoredUser() })
        app.activity.finish()
    }

    /** A customer's stored session with a refresh token the backend does not know: the start clears it. */
    @Test
    fun aSessionTheBackendNoLongerRenewsIsClearedAtTheStart() {
        val auth = GlobalContext.get().get<AuthRepository>()
        runBlocking { auth.saveUser(UserToken("at-expired", "rt-unknown")) }
        assertTrue(runBlocking { auth.loadStoredUser() } is UserToken)
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        var waits = 0
        while (runBlocking { auth.loadStoredUser() } != null && waits++ < 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertNull(runBlocking { auth.loadStoredUser() })
        controller.pause().stop().destroy()
    }

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}
