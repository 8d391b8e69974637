package navigation

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController

/**
 * Adapter under the name the feature-flag screen calls: the toolbar's title and up button follow the navigation
 * controller, through the navigation library's own `setupWithNavController`.
 */
fun Toolbar.setupNavigation(navController: NavController) = setupWithNavController(navController)
