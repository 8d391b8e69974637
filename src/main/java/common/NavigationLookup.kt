package common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Written (exists nowhere): the compiled observers' way to a fragment's navigation controller
 * (app.common.mvi.PersonalizeObserver: `NavigationLookup.findNavController(fragment)`), as Navigation's
 * NavHostFragment.findNavController finds it. Only the member callers use.
 */
object NavigationLookup {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
