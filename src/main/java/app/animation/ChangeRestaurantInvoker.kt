package app.animation

import animation.booking.navigation.RestaurantViewModel
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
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
            Composer2, Int,
            Unit> {
    /**
     * Draws one button variant. The change callback is cached and rebuilt only when the shared
     * view model instance changes.
     */
    override fun invoke(
        emptyUiState: EmptyUiState,
        composer: Composer2,
        count : Int
    ) {
        val c = composer as ComposerImpl
        var sharedViewModel = sharedViewModel
        var changedCheck = c.changed(sharedViewModel)

        var config = c.rememberedValue()
        // Rebind when the view model differs from the last pass or nothing is stored yet.
        // Otherwise the cached reference is reused.
        if (changedCheck ||
            config ==
            ComposerEmpty.Empty
        ) {
            config =
                sharedViewModel::changeRestaurant
            c
                .updateRememberedValue(config)
        }
        when (
            kind
        ) {
            // Both variants get the same cached callback and onNext. Only the button drawn
            // differs.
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
