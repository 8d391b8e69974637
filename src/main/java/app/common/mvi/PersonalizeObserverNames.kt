package app.common.mvi

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigation's NavController.navigate(NavDirections) under the compiled name PersonalizeObserver calls. */
internal fun NavController.g(directions: NavDirections) = navigate(directions)
