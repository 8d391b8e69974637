/*
 * Composable content lambda that gets padding from its caller and renders
 * VehicleComposables.VehicleContent with the captured form state and callbacks, padded by that
 * value, or skips the group when the composer allows it.
 */
package app.vehicle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.events3.UiState
import fr.rallelix.mcdplus.domain.user.models.VehicleType

class VehicleContentLambda(
    val uiState: UiState,
    val isLoading: Boolean,
    val isConfirmEnabled: Boolean,
    val isInputError: Boolean,
    val isEditable: Boolean,
    val isBusy: Boolean,
    val title: String,
    val subtitle: String,
    val onAction: (VehicleType, String) -> Unit,
    val onSecondaryAction: (VehicleType, String) -> Unit
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var effectiveChanged = changed
        // Record whether the padding argument changed since the last composition
        if (changed and 6 == 0) {
            effectiveChanged = effectiveChanged or
                    if (composer.changed(paddingValues)) 4 else 2
        }

        // Traced: changed 0 with unchanged padding gives 2, and 2 and 19 is 2, not 18, so the
        // first argument is true; changed 18 skips the padding check and yields false, which can
        // lead to skipToGroupEnd.
        if (composer.shouldExecute(effectiveChanged and 19 != 18, effectiveChanged and 1)) {
            val paddedModifier = Modifier.padding(paddingValues)
            // The padding goes in through the modifier rather than being passed on, and the callee
            // always gets changed 0.
            VehicleComposables.VehicleContent(
                uiState = uiState,
                isLoading = isLoading,
                isConfirmEnabled = isConfirmEnabled,
                isInputError = isInputError,
                isEditable = isEditable,
                isBusy = isBusy,
                title = title,
                subtitle = subtitle,
                modifier = paddedModifier,
                onAction = onAction,
                onSecondaryAction = onSecondaryAction,
                composer = composer,
                changed = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
