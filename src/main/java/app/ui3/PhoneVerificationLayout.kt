package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.events3.SerializableUiState
import app.events3.UiState
import app.feature2.RegisterVerifyPhoneState
import app.feature2.RegisterVerifyPhoneViewModel
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The phone verification screen (PhoneVerificationFragment's Screen), written from that one call: the number the
 * code was sent to, the six-digit code field (the view model's code as typed), the validate button (enabled for a
 * six-digit code, not while the check runs) and the new-code button, and a way back. Its parts follow the other
 * versions of this screen in the project (app.ui3.PhoneVerificationContent, app.feature2.PhoneVerificationForm,
 * whose own pieces exist nowhere). The events are the fragment's to take ([sideEffects] is not read here);
 * [isNewProspect] changes nothing that is shown.
 */
@Composable
fun PhoneVerificationLayout(
    state: UiState,
    @Suppress("UNUSED_PARAMETER") sideEffects: MutableSharedFlow<SerializableUiState>,
    viewModel: RegisterVerifyPhoneViewModel,
    @Suppress("UNUSED_PARAMETER") isNewProspect: Boolean,
    onCodeChange: (String) -> Unit,
    onValidate: () -> Unit,
    onSendNewCode: () -> Unit,
    onBack: () -> Unit,
) {
    val screen = state as? RegisterVerifyPhoneState ?: return
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.verify_phone_back)) }
        Text(stringResource(R.string.verify_phone_title))
        Text(stringResource(R.string.verify_phone_subtitle, screen.phoneNumber))
        OutlinedTextField(
            value = viewModel.codeState.value,
            onValueChange = { if (it.length <= 6) onCodeChange(it) },
            label = { Text(stringResource(R.string.verify_phone_code_label)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = onValidate,
            enabled = screen.isCodeValid && !screen.isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.all_validate)) }
        TextButton(onClick = onSendNewCode, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.verify_phone_new_code))
        }
    }
}
