package fr.rallelix.mcdplus.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.navHost
import fr.rallelix.mcdplus.ui.MainActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start and the end that the log-in area's tests share: the app as its launcher starts it (AppStart), its nav
 * host, the screen it shows, and the activity's close after each test.
 */
internal class LoginApp {

    private var started: MainActivity? = null

    val activity: MainActivity get() = started!!

    val navHost: NavHostFragment get() = activity.navHost()

    /** The view of the screen that the nav host shows now. */
    val screen: View get() = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()

    fun start(goOnAsGuest: Boolean = true): NavHostFragment {
        started = AppStart.launch(goOnAsGuest)
        return navHost
    }

    /** Opens [link] in the running app, as a link the system hands it does (MainActivity.onNewIntent). */
    fun open(link: String) {
        val onNewIntent = Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
        onNewIntent.isAccessible = true
        onNewIntent.invoke(activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        idle()
    }

    /** Lets the app work [ticks] times 100 ms of the main looper's clock (the stand-in answers on its threads). */
    fun idle(ticks: Int = 60) = AppStart.idle(ticks)

    fun idleUntil(done: () -> Boolean) = AppStart.idleUntil(done = done)

    /** Finishes the activity, then runs what is left on the main looper (Compose's UI dispatcher among it). */
    fun close() {
        started?.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
