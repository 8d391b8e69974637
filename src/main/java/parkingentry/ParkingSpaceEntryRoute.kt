package parkingentry

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.events3.UiState
import app.parkingspace.ParkingSpaceEntryState
import com.md.mcdonalds.gomcdo.R

/**
 * The parking space entry's screen (the fragment's call). Its lowered form is
 * app.parkingspace.ParkingSpaceEntryContent.ParkingSpaceEntryRoute (left out: its bottom sheet, focus, text-field and
 * lambda classes exist nowhere): on a [ParkingSpaceEntryState] it shows the number input (ParkingSpaceNumberInput: the
 * title, the "not found" link, the label and the field, off while loading) and, from the link, the not-found part
 * (ParkingSpaceEntryScreen: instructions and "confirm my presence", which calls the view model's confirmPresence);
 * any other state shows nothing. Written: the not-found part shows in place of the input (the lowered form opens it
 * in a bottom sheet), and the entry's button, on only when the state is ready to validate, calls validate (the
 * lowered bottom content that holds it, ComposeLambda 29, exists nowhere; its label is the app's all_validate).
 */
@Composable
fun ParkingSpaceEntryRoute(lifecycleOwner: LifecycleOwner, state: UiState, viewModel: ParkingSpaceEntryViewModel) {
    if (state !is ParkingSpaceEntryState) return
    var notFound by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (notFound) {
            Text(stringResource(R.string.parking_space_not_found_instructions), style = MaterialTheme.typography.h6)
            Spacer(Modifier.height(8.dp))
            Text(stringResource(R.string.activate_your_warning), style = MaterialTheme.typography.body1)
            Spacer(Modifier.height(24.dp))
            Button(onClick = viewModel::confirmPresence, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.confirm_my_presence))
            }
            return@Column
        }
        Text(stringResource(R.string.indicate_your_parking_space_number), style = MaterialTheme.typography.h6)
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.parking_space_not_found),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.primary,
            modifier = Modifier.clickable { notFound = true },
        )
        Spacer(Modifier.height(24.dp))
        OutlinedTextField(
            value = state.parkingSpace ?: "",
            onValueChange = { viewModel.onParkingSpaceChanged(it) },
            enabled = !state.isLoading,
            singleLine = true,
            label = { Text(stringResource(R.string.number_of_parking_space)) },
            placeholder = { Text(stringResource(R.string.parking_space_default_number)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = viewModel::validate,
            enabled = state.isReadyToValidate && !state.isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.all_validate))
        }
    }
}
