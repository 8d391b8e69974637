package fr.rallelix.mcdplus.catalog

import android.content.Intent
import android.os.Looper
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

    fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        idle(80)
        return activity
    }

    /** Lets the backend stand-in's threads and the main looper run. */
    fun idle(ticks: Int = 20) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(ticks) {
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
