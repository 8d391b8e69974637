/*
 * Supplies two activity-bound objects on demand: type 0 returns the NavController of the
 * nav_host_container NavHostFragment, and any other type returns the activity's Koin scope.
 */
package app.startup

import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.scope.activityScope
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.MainActivity

class MainActivityLazy(val activity: MainActivity, val dependencyType: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when (dependencyType) {
            0 -> (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
            else -> activity.activityScope()
        }
    }
}
