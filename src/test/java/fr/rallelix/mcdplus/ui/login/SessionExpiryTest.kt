package fr.rallelix.mcdplus.ui.login

import android.content.Intent
import android.os.Looper
import app.customer.AuthRepository
import app.flow.AuthToken
import app.flow.UserToken
import app.home.actions.Loaded
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 11, session expiry: at the start, a stored customer session is renewed through its refresh token
 * (AuthRepository.initialize, the start-up group's); when the backend refuses the renewal, the session is cleared
 * and the app goes on as a guest (the application's token), whose home loads. (The account menu's log-out is
 * AccountMenuTest's.)
 */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {

    /** A customer's stored session with a refresh token the backend does not know: the start clears it. */
    @Test
    fun aSessionTheBackendNoLongerRenewsGoesOnAsAGuest() {
        val auth = GlobalContext.get().get<AuthRepository>()
        runBlocking { auth.saveUser(UserToken("at-expired", "rt-unknown")) }
        assertTrue(runBlocking { auth.loadStoredUser() } is UserToken)
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        // Up to a minute of real time: the stand-in's threads run on the machine's clock.
        var end = System.nanoTime() + 60_000_000_000L
        while (runBlocking { auth.loadStoredUser() } !is AuthToken && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertTrue(runBlocking { auth.loadStoredUser() } is AuthToken)
        assertTrue(backend.served.contains("POST /oauth/token -> 200"))
        val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        end = System.nanoTime() + 60_000_000_000L
        while (homeState(navHost) !is Loaded && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val state = homeState(navHost)
        assertTrue("home state: $state", state is Loaded)
        assertTrue((state as Loaded).guestMode)
        controller.pause().stop().destroy()
    }

    private fun homeState(navHost: NavHostFragment) =
        (navHost.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.viewModel?.stateStore?.state

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
