package fr.rallelix.mcdplus.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.RalleLixApplication
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart.goOnAsGuest
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Jobs 2 and 17 (launch shell, home tab): the app starts as the manifest declares it (RalleLixApplication with
 * allKoinModules(), then the launcher MainActivity), the main view model sees the app ready and MainActivity runs
 * onAppReady, the nav host opens its start destination and, past the guest's log-in landing, the home tab shows: HomeFragment is the nav host's
 * current fragment and its view is made.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {

    @Test
    fun launcherOpensTheHomeTab() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is RalleLixApplication)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals(MainActivity::class.java.name, launch.component?.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        // The backend stand-in answers on its own threads; the main looper's clock runs past the splash
        // screen's 6-second timeout.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(80) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertTrue("the fresh start reaches onAppReady", activity.appReady)
        activity.goOnAsGuest()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)
        val current = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue("current fragment: $current", current is HomeFragment)
        val home = current as HomeFragment
        assertNotNull(home.view)
        assertTrue(home.requireView().isAttachedToWindow)
    }

    /** Job 5: a deep link that comes before the app is ready waits, and is handled once it is. */
    @Test
    fun deepLinkBeforeTheAppIsReadyIsHandledOnceItIs() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The linked screen's class may still be left out of the build: an empty dialog stands in for it.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try {
                    super.instantiate(classLoader, className)
                } catch (e: Fragment.InstantiationException) {
                    DialogFragment()
                }
        }
        val activity = controller.create().start().resume().get()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rallelix://qrcode/code-1/42/key-7")))
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        assertFalse(activity.appReady)
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(activity.appReady)
        assertEquals(R.id.orderQrCodeFragment, navController.currentDestination?.id)
        assertEquals("42", navController.currentBackStackEntry?.arguments?.getString("nbCode"))
    }

    /** Job 2: a restored MainActivity (a rotation) runs onAppReady once its views are set, and is ready again. */
    @Test
    fun aRecreatedActivityIsReadyAgain() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(controller.get().appReady)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the restored activity reaches onAppReady", controller.get().appReady)
    }

    companion object {
        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
