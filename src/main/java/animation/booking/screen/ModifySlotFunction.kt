/*
 * Renders the slot-modification section for an EmptyUiState as a three-argument composable
 * function. It first takes a reference to the view model's modifySlot from the composer's cache.
 * It then shows an editable or a read-only section depending on variant. Both sections get the
 * same slot callback and the same cancel callback.
 */
package animation.booking.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.events3.EmptyUiState
import app.ui2.animationModifySlotSection
import app.ui2.animationModifySlotSectionReadOnly

class ModifySlotFunction(

    private val viewModel: PaymentAnimationViewModel,

    private val onUserCancelBooking: () -> Unit,

    private val variant: Int

) :
    Function3<EmptyUiState, Composer, Int, Unit> {

    override fun invoke(p1: EmptyUiState, p2: Composer, p3: Int) {

        p2.apply {

            // cache rebuilds the modifySlot reference only when changedInstance finds a different
            // viewModel instance. On later recompositions the section gets the same function
            // object back, not a new one.
            val result =

                cache(
                    invalid =

                    changedInstance(viewModel)

                ) {
                    viewModel::modifySlot

                }

            // Only variant 0 shows the editable section. Any other value, such as 1 or -1, takes
            // the read-only branch.
            if (variant == 0) {

                animationModifySlotSection(
                    onValidateSlot = result,
                    onValidateButtonsSection = onUserCancelBooking,
                    this,
                    0
                )

            } else {
                animationModifySlotSectionReadOnly(

                    onValidateSlot = result,
                    onValidateButtonsSection = onUserCancelBooking,
                    this,
                    0
                )
            }

        }
    }
}
