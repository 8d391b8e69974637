/*
 * Shows the dishes tutorial sheet as a Compose screen with no view models; it moves along the Z
 * axis on transitions and leaves by navigating up.
 */
package fr.rallelix.mcdplus.ui.dishes

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import com.google.android.material.transition.MaterialSharedAxis
import dishes.DishesSheet

class DishesTutorialFragment : ComposeScreenFragment() {
    override val items: List<Any>
        get() = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward Z-axis motion is used for entering and exiting, and backward motion for reenter
        // and return, so going back reverses the movement.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        startPostponedEnterTransition()
    }

    @Composable
    override fun Screen() {
        val navController = findNavController()

        DishesSheet(
            onBackPressed = navController::navigateUp
        )
    }
}
