package common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The fragment's own navigation controller (Navigation's findNavController), under the name a screen calls it by. */
fun Fragment.fragmentNavController(): NavController = findNavController()
