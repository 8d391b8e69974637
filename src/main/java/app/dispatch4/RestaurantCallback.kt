/*
 * Wraps a RegisterViewModel as one (Any?) -> Unit callback whose branch is fixed by kind at
 * construction.
 */
package app.dispatch4

import actions.ResumeEvent
import androidx.lifecycle.Lifecycle
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.update
import app.ui.navigation.RegisterViewModel

/**
 * Kind 0 handles lifecycle events, any other kind stores the selected restaurant.
 */
internal class RestaurantCallback(
    private val viewModel: RegisterViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The unchecked cast throws if a kind 0 callback receives anything but a
                // Lifecycle.Event.
                val event = value as Lifecycle.Event
                when (event) {
                    Lifecycle.Event.ON_RESUME -> viewModel.analytics.log(ResumeEvent)
                    else -> {}
                }
            }
            else -> {
                // A null restaurant is accepted and leaves restaurantState unchanged.
                val restaurant = value as Restaurant?
                if (restaurant != null) {
                    viewModel.restaurantState.update { restaurant }
                }
            }
        }
    }
}
