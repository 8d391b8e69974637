package app.placeholder

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Adapter: the order step navigation (NavController.navigate to the step's direction, orderstep.navigateToStep) under
 * the object form that BaseVehicleEditFragment calls, OrderStepNavigation.navigateToStep(navController, step, options).
 */
object OrderStepNavigation {
    fun navigateToStep(navController: NavController, step: ReservedBase, navOptions: NavOptions?) =
        orderstep.navigateToStep(navController, step, navOptions)
}
