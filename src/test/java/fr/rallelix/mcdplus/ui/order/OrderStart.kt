package fr.rallelix.mcdplus.ui.order

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.catalog.AppStart.goOnAsGuest
import fr.rallelix.mcdplus.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app started as the launcher starts it (the Application, then MainActivity until it has run onAppReady),
 * for the tests of starting an order; the backend stand-in must be running.
 */
class OrderStart {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init {
        settle(80)
        activity.goOnAsGuest()
        assertTrue("the start reaches onAppReady", activity.appReady)
    }

    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    val navController: NavController get() = navHost.navController

    /** The fragment the nav host shows now (a dialog destination's fragment included). */
    val current: Fragment? get() = navHost.childFragmentManager.fragments.lastOrNull()

    /** Runs the main looper while the backend stand-in answers on its own threads. */
    fun settle(steps: Int = 20) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(steps) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
