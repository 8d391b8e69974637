package navhelpers

import androidx.navigation.NavController

/**
 * Follows the navigation action (or destination) [viewId] from the controller's current destination. Callers
 * pass the fragment's own controller (findNavController()) and guard repeated events themselves where needed
 * (PaymentRecapFragment checks canNavigate() first).
 */
fun navigateTo(viewId: Int, navController: NavController) {
    navController.navigate(viewId)
}
