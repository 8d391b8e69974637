package app.compose.wrappers

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R

/**
 * The e-mail change's field, as EmailScreen calls it (`EmailContent(uiState, viewModel)`). Exists nowhere; written
 * from that call and the view model: the field shows the state's address and edits the view model's emailState; an
 * address that the e-mail rule refuses (Loaded.isEmailInError) is shown as an error.
 */
@Composable
fun EmailContent(uiState: Loaded, viewModel: EmailViewModel) {
    OutlinedTextField(
        value = uiState.email,
        onValueChange = { viewModel.emailState.value = it },
        label = { Text(stringResource(R.string.label_email)) },
        isError = uiState.isEmailInError,
        supportingText = if (uiState.isEmailInError) {
            { Text(stringResource(R.string.email_update_invalid)) }
        } else null,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
