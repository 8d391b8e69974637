/*
 * Shows the phone-verification step only when the given UI state is a RegisterVerifyPhoneState,
 * and draws nothing for any other state. It first runs the verification effect tied to the view
 * model and the enabled flag. It then shows the verification sheet, passing the caller's callbacks
 * straight through and building the dismiss action from the current state.
 */
@file:JvmName("AccountScreensKt")

package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import app.feature2.RegisterVerifyPhoneViewModel
import app.loyalty.ui.showTextButton
import app.events3.UiState
import app.feature2.RegisterVerifyPhoneState
import app.register.CoroutineScopeHolder
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
internal fun PhoneVerificationScreen(
    state: UiState,
    coroutineScopeHolder: CoroutineScopeHolder?,
    phoneNumberVerificationViewModel: RegisterVerifyPhoneViewModel,
    enabled: Boolean,
    updateCode: (String) -> Unit,
    onValidate: () -> Unit,
    onSendNewCode: () -> Unit,
    navigateBack: () -> Unit
) {
    // Any other UiState yields no UI at all, so the screen appears only once this state type is
    // supplied.
    if (state is RegisterVerifyPhoneState) {
        PhoneVerificationEffect(
            phoneNumberVerificationViewModel = phoneNumberVerificationViewModel,
            enabled = enabled
        )
        // The dismiss action is a lambda, so VerificationDismissAction is built from the
        // smart-cast state only when the sheet dispatches it.
        VerificationSheet(
            dispatchDismissAction = { VerificationDismissAction(state) },
            coroutineScopeHolder = coroutineScopeHolder,
            updateCode = updateCode,
            onValidate = onValidate,
            onSendNewCode = onSendNewCode,
            navigateBack = navigateBack
        )
    }
}
