/*
 * Shows the loyalty activation button, which can only be enabled or loading when the UI state is a
 * RegisterFidelityState.
 */
package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events3.UiState
import app.loyalty.ui3.LoyaltyComponents
import app.parcel2.RegisterFidelityState
import com.md.mcdonalds.gomcdo.R

@Composable
fun FidelityActivateButton(
    state: UiState,
    onClick: () -> Unit,
) {
    // Any other UiState yields false here and for enabled.
    val loading = (state as? RegisterFidelityState)?.loading == true
    // Enabled once the agreement is checked and every rule in the map is true
    val enabled =
        (state as? RegisterFidelityState)?.let {
            // An empty phoneRules map passes this check, so the checked agreement alone then
            // enables the button.
            it.agreementChecked && it.phoneRules.values.all { valid -> valid }
        } == true

    LoyaltyComponents.TextButton(
        label = string(R.string.fidelity_activate),
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        isLoading = loading,
        onClick = onClick,
    )
}
