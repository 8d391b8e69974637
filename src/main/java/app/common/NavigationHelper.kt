package app.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation lookups from an activity. */
object NavigationHelper {
    /**
     * The nav controller of the activity's default nav host (the NavHostFragment set as primary
     * navigation fragment by app:defaultNavHost). Throws when the activity has none.
     */
    @JvmStatic
    fun navController(activity: Activity): NavController =
        ((activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
}
