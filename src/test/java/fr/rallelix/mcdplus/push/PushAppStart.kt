package fr.rallelix.mcdplus.push

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import fr.rallelix.mcdplus.catalog.AppStart.goOnAsGuest
import fr.rallelix.mcdplus.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app as its launcher does and runs the main looper past the splash (as HomeStartTest does); [close]
 * ends what a test started, so that no activity stays started into the next test.
 */
internal object PushAppStart {

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        launched += controller
        idle(80)
        controller.get().goOnAsGuest()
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

    /** Idles [ticks] at a time while [busy] holds, for up to a minute of real time (the stand-in's threads' clock). */
    fun idleWhile(ticks: Int = 1, busy: () -> Boolean) {
        val end = System.nanoTime() + 60_000_000_000L
        while (busy() && System.nanoTime() < end) idle(ticks)
    }

    /** Takes each activity that [launch] started, and that the test has not ended itself, to its end. */
    fun close() {
        launched.forEach {
            val state = it.get().lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) it.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) it.stop()
            if (state.isAtLeast(Lifecycle.State.CREATED)) it.destroy()
        }
        launched.clear()
    }
}
