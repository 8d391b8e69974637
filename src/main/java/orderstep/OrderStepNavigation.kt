package orderstep

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.placeholder.ReservedBase
import app.placeholder.navigateToStep as navigateToOrderStep

/**
 * Adapter: the order step navigation (app.placeholder's NavController.navigateToStep) under the package and call
 * form that CartRecapFragment uses, (navController, step, navOptions).
 */
fun navigateToStep(navController: NavController, step: ReservedBase, navOptions: NavOptions?) =
    navController.navigateToOrderStep(step, navOptions)

/** The same navigation in the extension form that PodsFragment uses, navController.navigateToStep(step, navOptions). */
@JvmName("navigateToStepFrom")
fun NavController.navigateToStep(step: ReservedBase, navOptions: NavOptions?) = navigateToStep(this, step, navOptions)
