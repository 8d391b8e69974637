package app.loyalty.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Adapter: the loyalty components as Kotlin callers name them, `LoyaltyComponents.TextButton(label, modifier, enabled,
 * isLoading, onClick)` (app.ui3.FidelityActivateButton), over the app's text button (app.ui.components.TextButton,
 * whose loading flag is `loading`). LoyaltyComponents.kt's own members are top-level functions (its facade class is
 * not a name Kotlin can call through).
 */
object LoyaltyComponents {
    @Composable
    fun TextButton(
        label: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        onClick: () -> Unit,
    ) = app.ui.components.TextButton(text = label, modifier = modifier, enabled = enabled, loading = isLoading, onClick = onClick)
}
