/*
 * Drives MainActivity's bottom bar through all five tabs without starting the real screens. A
 * shell activity inflates MainActivity's own binding, and its fragment manager uses a factory that
 * lets only NavHostFragment be built for real. The test binds the bottom bar to that host's
 * NavController with setupWithNavController. It then selects each menu item by its resource name
 * and idles the main looper before reading the current destination.
 */
package fr.rallelix.mcdplus.ui

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.base.BaseActivity
import fr.rallelix.mcdplus.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 2 (bottom navigation), as far as it is built: MainActivity's layout, bottom bar menu and main graph,
 * joined as MainActivity.setupBottomNavigation joins them. Only the navigation is under test here: each
 * destination opens an empty fragment in place of its screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {

    /**
     * NavHostFragment must stay real because it owns the NavController under test. Every other
     * class name becomes a bare Fragment, so no destination needs its screen's dependencies.
     */
    class EmptyFragmentFactory : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
    }

    class ShellActivity : BaseActivity() {
        lateinit var binding: ActivityMainBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate so that any fragment the manager creates or restores
            // during creation already goes through this factory.
            supportFragmentManager.fragmentFactory = EmptyFragmentFactory()
            super.onCreate(savedInstanceState)
            binding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        /**
         * Reads the binding, so it is only usable after onCreate has run.
         */
        val navController get() = binding.navHostContainer.getFragment<NavHostFragment>().navController
    }

    @Test
    fun eachOfTheFiveTabsReachesItsDestination() {
        val activity = Robolectric.buildActivity(ShellActivity::class.java).setup().get()
        // Ids are looked up by name at run time: an unknown name yields 0 and fails the assertions
        // that follow.
        fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)
        val nav = activity.navController
        activity.binding.bottomNav.setupWithNavController(nav)
        assertEquals(5, activity.binding.bottomNav.menu.size())
        // Before any tab is selected, the graph's start destination is the home.
        assertEquals(id("homeFragment"), nav.currentDestination?.id)

        // Each menu item's id name is paired with the destination it should land on. The loyalty
        // and more-menu items name nested graphs and land on those graphs' start fragments. The
        // home comes last, so the loop also checks the way back from another tab.
        val tabs = listOf(
            "catalogFragment" to "catalogFragment",
            "loyalty_graph" to "loyaltyFragment",
            "storeLocatorFragment" to "storeLocatorFragment",
            "more_menu_graph" to "moreMenuFragment",
            "homeFragment" to "homeFragment",
        )
        for ((item, destination) in tabs) {
            activity.binding.bottomNav.selectedItemId = id(item)
            // Selecting an item navigates through posted work, so the looper is drained before the
            // destination is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(item, id(destination), nav.currentDestination?.id)
        }
    }
}
