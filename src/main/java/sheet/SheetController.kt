package sheet

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** Holds the sheet's offset, which DispatchSuspendLambda kind 10 springs back to 0. */
interface SheetController {
    val offset: AnimationState<Float, AnimationVector1D>
}
