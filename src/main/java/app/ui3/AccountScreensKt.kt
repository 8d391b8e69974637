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
internal fun VersionLabel(
    versionName: String,
    versionCode: Long?,
    openAccessibilityNonCompliantLink: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showTextButton(
            stringResource(R.string.accessibility_non_compliant),
            onClick = openAccessibilityNonCompliantLink
        )
        // The version line is omitted entirely when versionCode is null. The accessibility link
        // always shows.
        versionCode?.let { code ->
            Text(
                stringResource(R.string.version_app_label, versionName, code),
                color = LocalAppColors.current.text.highlight,
                style = LocalAppTypography.current.mentionText01
            )
        }
    }
}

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
    // Nothing is rendered for any other state. The smart cast lets state reach
    // VerificationDismissAction.
    if (state is RegisterVerifyPhoneState) {
        PhoneVerificationEffect(
            phoneNumberVerificationViewModel = phoneNumberVerificationViewModel,
            enabled = enabled
        )
        // The dismiss action is built each time the lambda runs, from the state captured in this
        // composition.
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
