package common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** Adapter: EdenredAccountDeletionFragment reaches its navigation controller so (NavigationLookup's, Navigation's). */
fun Fragment.fragmentNavController(): NavController = NavigationLookup.findNavController(this)
