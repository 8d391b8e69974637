package fr.rallelix.mcdplus.ui.login

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.customer.AuthRepository
import app.flow.AuthToken
import app.home.actions.Loaded
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart.goOnAsGuest
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Job 10 (guest mode): a first start, with no customer signed in, keeps a guest session (the application's own
 * token from the backend stand-in), and going on as a guest from the log-in landing, the home tab shows the home the code builds for a guest: loaded, in guest
 * mode, with the order push section in place of the loyalty header.
 */
@RunWith(RobolectricTestRunner::class)
class GuestStartTest {

    @Test
    fun aFirstStartShowsTheGuestHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        idle()
        activity.goOnAsGuest()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        idleUntil { (navHost.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.viewModel?.stateStore?.state is Loaded }

        val auth = GlobalContext.get().get<AuthRepository>()
        assertTrue(runBlocking { auth.loadStoredUser() } is AuthToken)
        assertTrue(backend.served.contains("POST /oauth/token -> 200"))

        assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        val state = home.viewModel.stateStore.state
        assertTrue("home state: $state", state is Loaded)
        assertTrue((state as Loaded).guestMode)
        assertFalse(state.isLoading)
        assertTrue(home.binding.orderPushSection.isShown)
        assertFalse(home.binding.fidelityHeader.isShown)
        assertFalse(home.binding.progressBar.isShown)
    }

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
    }

    companion object {
        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
