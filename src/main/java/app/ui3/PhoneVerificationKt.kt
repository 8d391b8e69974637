/*
 * Renders the phone verification form: a title, a subtitle naming the phone number, a code field,
 * a validate button and a resend link. It holds no state of its own. Every value comes from
 * PhoneVerificationState, and every user action goes out through the three callbacks. The caller
 * must feed the updated code back through state for typing to appear.
 */
@file:JvmName("PhoneVerificationKt")

package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.formatting.CodeFormatter
import app.theme.LocalMcDoSpacing
import app.theme.LocalMcDoTypography
import app.ui.components.OutlinedActionButton
import app.ui.components.TextActionButton
import app.verification.PhoneVerificationState
import com.md.mcdonalds.gomcdo.R

@Composable
fun PhoneVerificationContent(
    state: PhoneVerificationState,
    modifier: Modifier = Modifier,
    onChangeCode: (String) -> Unit,
    onValidate: () -> Unit,
    onSendNewCode: () -> Unit,
) {
    // Used to clear focus, and with it the soft keyboard, before either action callback runs.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.verify_phone_title),
            style = LocalMcDoTypography.current.title1,
        )

        VerticalSpacer(LocalMcDoSpacing.current.normal)

        // state.phone is substituted into the subtitle's format string.
        Text(
            text = stringResource(R.string.verify_phone_subtitle, state.phone),
            style = LocalMcDoTypography.current.smallBody02,
        )

        VerticalSpacer(LocalMcDoSpacing.current.normal)

        Text(
            text = stringResource(R.string.verify_phone_code_label),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = LocalMcDoTypography.current.footnote,
        )

        // Input is capped at 6 characters, shown through CodeFormatter::format, and uses a numeric
        // keyboard. Each edit goes to onChangeCode, so the field shows only what state.code holds.
        CodeInput(
            value = state.code,
            maxLength = 6,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            format = CodeFormatter::format,
            keyboardType = KeyboardType.Number,
            onValueChange = onChangeCode,
        )

        VerticalSpacer(LocalMcDoSpacing.current.normal)

        // Enabled only when state.isValid() is true. It shows loading while state.isLoading() is
        // true.
        OutlinedActionButton(
            label = stringResource(R.string.all_validate),
            enabled = state.isValid(),
            loading = state.isLoading(),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                focusManager.clearFocus()
                onValidate()
            },
        )

        VerticalSpacer(LocalMcDoSpacing.current.large)

        // This button has no enabled or loading setting, so a new code can be requested even while
        // validation is running.
        TextActionButton(
            label = stringResource(R.string.verify_phone_new_code),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                focusManager.clearFocus()
                onSendNewCode()
            },
        )
    }
}
