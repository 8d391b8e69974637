/*
 * Compose UI for the password check, stacking a headline, an optional description, a password
 * field and a validate button in a column. The field reads the view model's passwordState and
 * writes back through onPasswordChange. The button calls verifyPassword and takes its enabled and
 * spinner flags from the current UiState.
 */
package app.passwordcheck

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.events3.UiState
import app.theme.LocalMcDoTypography as McDoTypography
import app.ui.components.ButtonWithSpinner
import app.ui.components.ValidatedTextField
import app.ui.res.Space
import app.ui3.string
import com.md.mcdonalds.gomcdo.R

@Composable
fun PasswordCheckContent(
    label: String,
    description: String?,
    state: UiState,
    viewModel: PasswordCheckViewModel,
) {
    Column(
        modifier = Modifier,
    ) {
        Text(
            text = label,
            style = McDoTypography.current.headline02,
        )
        // When description is null, both the text and its spacer are skipped, so no extra gap
        // appears.
        if (description != null) {
            Space(R.dimen.normal)
            Text(
                text = description,
                style = McDoTypography.current.smallBody02
            )
        }
        Space(R.dimen.normal)
        PasswordField(viewModel)
        Space(R.dimen.normal)
        ValidateButton(state, viewModel::verifyPassword)
    }
}

@Composable
private fun PasswordField(viewModel: PasswordCheckViewModel) {
    // Reading the state by delegation makes this composable recompose whenever the password
    // changes.
    val password by viewModel.passwordState
    ValidatedTextField(
        text = password,
        hint = string(R.string.hint_current_password),
        onTextChange = viewModel::onPasswordChange
    )
}

@Composable
private fun ValidateButton(currentState: UiState?, onPasswordValidated: () -> Unit) {
    val isLoading = currentState is LoadingState
    // Any state other than a ready LoadedState leaves the button disabled, including LoadingState
    // and null; for example, LoadedState(false, "") gives false.
    val isValidationReady = (currentState as? LoadedState)?.isValidationReady ?: false
    ButtonWithSpinner(
        text = string(R.string.all_validate),
        modifier = Modifier
            .fillMaxWidth(),
        enabled = isValidationReady,
        isLoading = isLoading,
        onClick = onPasswordValidated
    )
}
