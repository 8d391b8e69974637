/*
 * Bundles the registration screen's state getter, event sink, callbacks and effect flow into one
 * object that can be invoked as a composable with scaffold paddings. Invoking it draws the
 * register screens inset by those paddings, together with the resend-and-reset prompt driven by
 * the effects and the two prompt handlers.
 */
package app.booking.flow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

class LoyaltyScreenContent(
    val uiState: () -> AuthUiState,
    val state: EventSink,
    val onLoyaltyPolicyClick: () -> Unit,
    val onDataPolicyClick: () -> Unit,
    val onAccessDataPolicyClick: () -> Unit,
    val onLoginClick: () -> Unit,
    val onPasswordVisibilityClick: () -> Unit,
    val effects: Flow<RegistrationEffect>,
    val onPrimaryClick: (String) -> Unit,
    val onSecondaryClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        paddings: PaddingValues
    ) {

        // uiState is handed on as a function, so reading it is deferred to the screens that use
        // it.
        RegisterScreens(
            uiState,
            state,
            onLoyaltyPolicyClick,
            onDataPolicyClick,
            onAccessDataPolicyClick,
            onLoginClick,
            onPasswordVisibilityClick,
            Modifier.padding(paddings),
        )

        ShowResendAndResetPrompt(
            effects,
            onPrimaryClick,
            onSecondaryClick,
        )
    }
}
