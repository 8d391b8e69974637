package fr.rallelix.mcdplus.catalog

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app as its launcher does and runs the main looper past the splash (as HomeStartTest does). */
internal object AppStart {

    fun launch(goOnAsGuest: Boolean = true): MainActivity {
        freshComposeDispatcher()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        idle(80)
        if (goOnAsGuest) activity.goOnAsGuest()
        return activity
    }

    /** A guest's first start opens the log-in landing: its "Continue as a guest" leads on to the home. */
    fun MainActivity.goOnAsGuest() {
        if (nav().currentDestination?.id != R.id.loginSplashFragment) return
        ComposeTexts.click(navHost().childFragmentManager.primaryNavigationFragment!!.requireView(), "Continue as a guest")
        idle()
    }

    /** Lets the backend stand-in's threads and the main looper run. */
    fun idle(ticks: Int = 20) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(ticks) {
            Snapshot.sendApplyNotifications()
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Compose keeps its main-thread dispatcher (with the thread's Choreographer) in a thread-local, which an earlier
     * test on the same thread may have made; it is emptied so that this test's windows make theirs afresh. The idle
     * loops also send the snapshot state changes made off the main thread, as Compose's own test rule does.
     */
    private fun freshComposeDispatcher() {
        val field = AndroidUiDispatcher::class.java.getDeclaredField("currentThread")
        field.isAccessible = true
        (field.get(null) as ThreadLocal<*>).remove()
    }

    /** Lets the app run until [done] holds (at most [ticks] times 100 ms of the main looper's clock). */
    fun idleUntil(ticks: Int = 100, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(ticks) {
            if (done()) return
            Snapshot.sendApplyNotifications()
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun MainActivity.navHost(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    fun MainActivity.nav(): NavController = navHost().navController

    /** The fragment that the nav host shows now (a dialog destination's fragment included). */
    fun MainActivity.currentFragment(): Fragment? =
        navHost().childFragmentManager.fragments.lastOrNull()
}
