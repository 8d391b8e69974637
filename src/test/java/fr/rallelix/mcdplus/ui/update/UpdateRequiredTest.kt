package fr.rallelix.mcdplus.ui.update

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 3 (forced update): when the forced update flag is on (the remote config key force_app_update, here through
 * the preferences source of the feature flags), the app's start-up check sends UpdateRequired once the app is
 * ready, MainActivity opens the update screen over the home, the screen cannot be dismissed, and its store button
 * opens the app's store page and leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateRequiredTest {

    private fun start(forceUpdate: Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("runtime.featureflags", 0).edit().putBoolean("force_app_update", forceUpdate).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(80) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return activity
    }

    /** The flag sources the Application registered (FeatureFlagRegistry is an object: they outlive the test). */
    @After
    fun clearFlagSources() {
        FeatureFlagRegistry.instances.clear()
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    @Test
    fun forcedUpdateShowsTheUpdateScreenWhoseButtonOpensTheStore() {
        val activity = start(forceUpdate = true)
        val navHost = navHost(activity)
        assertEquals(R.id.updateRequiredFragment, navHost.navController.currentDestination?.id)
        val screen = navHost.childFragmentManager.fragments.filterIsInstance<UpdateRequiredFragment>().single()
        val view = screen.requireView()
        assertEquals("Update required", view.findViewById<TextView>(R.id.update_title).text.toString())

        // Back does not close it.
        assertFalse(screen.isCancelable)

        view.findViewById<Button>(R.id.open_store).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + activity.packageName, store.data.toString())
        assertTrue(activity.isFinishing)
    }

    /** With the flag off the start-up check sends nothing: the home stays. */
    @Test
    fun noUpdateScreenWithoutTheFlag() {
        val activity = start(forceUpdate = false)
        val navController = navHost(activity).navController
        assertNotEquals(R.id.updateRequiredFragment, navController.currentDestination?.id)
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
