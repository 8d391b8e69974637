/*
 * Adapts the animation screen to a plain two-argument function of Composer and Int. The
 * constructor captures the view model, the animation type and the seven callbacks, and each invoke
 * passes all of them unchanged to AnimationScreenContent, together with the composer it was given.
 */
package animation.booking.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import fr.rallelix.mcdplus.domain.animation.model.AnimationType

class AnimationScreenFunction(

    private val viewModel: PaymentAnimationViewModel,

    private val animationType: AnimationType,

    private val onUserCancelBooking: () -> Unit,

    private val onBookAgain: () -> Unit,

    private val onNavigateBack: () -> Unit,

    private val onPaymentSuccess: () -> Unit,

    private val onOpenLink: (String) -> Unit,

    private val onClose: () -> Unit,

    changed: Int,

) : Function2<Composer, Int, Unit> {

    /**
     * p2 is not read here. The change-flags argument is always updateChangedFlags(1), so every
     * call passes AnimationScreenContent the same flags whatever the caller sends.
     */
    override fun invoke(p1: Composer, p2: Int) {

        // Recomposes the screen with forced change flags.
        AnimationScreenContent(
            viewModel,
            animationType,
            onUserCancelBooking,
            onBookAgain,
            onNavigateBack,
            onPaymentSuccess,
            onOpenLink,
            onClose,
            p1,
            updateChangedFlags(1),
        )

    }


}
