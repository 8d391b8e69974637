package fr.rallelix.mcdplus.push

import android.content.Intent
import android.os.Looper
import fr.rallelix.mcdplus.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the app as its launcher does and runs the main looper past the splash (as HomeStartTest does). */
internal object PushAppStart {

    fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        idle(80)
        return controller
    }

    /** Lets the backend stand-in's threads and the main looper run. */
    fun idle(ticks: Int = 20) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(ticks) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
