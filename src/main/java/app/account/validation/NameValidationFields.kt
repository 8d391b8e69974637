package app.account.validation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.account.fields.NameField
import com.md.mcdonalds.gomcdo.R

/**
 * The name change's field (UserInfoContent's content; no file holds it). Written from the state: the field shows the
 * name and edits the view model's, labelled by the name it is (first or last); once a name is typed, the message of
 * each rule it fails shows under it (the rules are keyed by the message's string resource id).
 */
@Composable
fun NameValidationFields(state: LoadedState, viewModel: NameValidationViewModel) {
    val failed = state.rules.filterValues { it == false }.keys
    val isError = !state.name.isNullOrEmpty() && failed.isNotEmpty()
    val label = if (state.fieldType == NameField.LASTNAME) R.string.label_lastname else R.string.label_firstname
    OutlinedTextField(
        value = state.name.orEmpty(),
        onValueChange = viewModel::onNameChange,
        label = { Text(stringResource(label)) },
        isError = isError,
        supportingText = if (isError) {
            { Text(stringResource(failed.first() as Int)) }
        } else null,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
