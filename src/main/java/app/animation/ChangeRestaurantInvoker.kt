/*
 * Composable content lambda taking an EmptyUiState. It remembers a bound changeRestaurant
 * reference for the shared view model, rebuilt only when that instance reports changed or nothing
 * is stored yet. It then passes that reference with onNext to one of the two
 * RestaurantChangeButtons variants.
 */
package app.animation

import animation.booking.navigation.RestaurantViewModel
import androidx.compose.runtime.Composer
import app.events3.EmptyUiState
import app.ui2.RestaurantChangeButtons

/**
 * Draws the restaurant change buttons; [kind] 0 uses the primary variant, any other value the secondary one.
 */
class ChangeRestaurantInvoker(
    private val sharedViewModel: RestaurantViewModel,
    private val onNext: () -> Unit,
    private val kind: Int
) :
    Function3<EmptyUiState,
            Composer, Int,
            Unit> {
    override fun invoke(
        emptyUiState: EmptyUiState,
        composer: Composer,
        count : Int
    ) {
        val c = composer as Composer
        var sharedViewModel = sharedViewModel
        var changedCheck = c.changed(sharedViewModel)

        // Keying on sharedViewModel keeps the button callback the same instance across
        // recompositions.
        var config = c.rememberedValue()
        if (changedCheck ||
            config ==
            Composer.Empty
        ) {
            config =
                sharedViewModel::changeRestaurant
            c
                .updateRememberedValue(config)
        }
        // Both branches pass 0 as the changed flags, so the buttons receive no change information
        // from this lambda.
        when (
            kind
        ) {
            0 -> RestaurantChangeButtons.primaryButton(
                onChangeRestaurant = config as () -> Unit,
                onNext,
                c,
                0
            )
            else -> RestaurantChangeButtons.secondaryButton(
                onChangeRestaurant = config as () -> Unit,
                onNext,
                c,
                0
            )
        }
    }
}
