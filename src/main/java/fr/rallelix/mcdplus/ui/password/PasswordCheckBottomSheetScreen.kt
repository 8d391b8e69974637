package fr.rallelix.mcdplus.ui.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.passwordcheck.LoadedState
import app.passwordcheck.PasswordCheckViewModel
import app.ui3.collectUiState
import app.ui3.uiStateFlow
import com.md.mcdonalds.gomcdo.R

/**
 * The password check's sheet, as PasswordCheckBottomSheetFragment calls it (only the view model). Written from that
 * call and the left-out PasswordCheckScreen's content: the password field (the view model's passwordState,
 * onPasswordChange) and the validate button, enabled in the loaded state once a password is typed, which runs
 * verifyPassword. The headline and description of its arguments are not passed to it, so it shows neither.
 */
@Composable
fun PasswordCheckBottomSheetScreen(viewModel: PasswordCheckViewModel) {
    val state by collectUiState(uiStateFlow(viewModel), viewModel.stateStore.state)
    val password by viewModel.passwordState
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.large)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small)),
    ) {
        OutlinedTextField(
            value = password,
            onValueChange = viewModel::onPasswordChange,
            label = { Text(stringResource(R.string.hint_current_password)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = viewModel::verifyPassword,
            enabled = (state as? LoadedState)?.isValidationReady ?: false,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.all_validate))
        }
    }
}
