package app.chat.viewmodel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.md.mcdonalds.gomcdo.R

/**
 * The phone number change's field (the compiled screen's content, app.compose.screens.ComposeContentLambda kind 26,
 * takes the LoadedState and the view model; that kind exists in no built form). Written from the state: the field
 * shows the number and edits the view model's; once a number is typed, each phone rule it fails shows its message
 * (the rules are keyed by the message's string resource id).
 */
@Composable
fun PhoneNumberContent(uiState: LoadedState, viewModel: ChatViewModel) {
    val failed = uiState.rules.filterValues { !it }.keys
    val isError = !uiState.phoneNumber.isNullOrEmpty() && failed.isNotEmpty()
    OutlinedTextField(
        value = uiState.phoneNumber.orEmpty(),
        onValueChange = viewModel::onPhoneNumberChange,
        label = { Text(stringResource(R.string.label_phone_number)) },
        isError = isError,
        supportingText = if (isError) {
            { Text(stringResource(failed.first().toInt())) }
        } else null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
