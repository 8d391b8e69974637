package phonebirthdate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.register.phone.PhoneBirthdayViewModel
import app.register.phone.SelectionState
import app.register.phone.onActivate
import app.ui3.uiStateFlow
import com.md.mcdonalds.gomcdo.R

/**
 * The request screen's activate button (its ComposeView), written from the fragment's call. As the compiled form of the
 * screen draws it (FragmentLambda kind 0: the state, then PhoneBirthDateInvoker kind 1 on click): enabled while the
 * request's state allows it and nothing is loading; a click submits the request of the view model's mode.
 */
@Composable
fun ActivateButton(presenter: PhoneBirthdayViewModel) {
    val state by uiStateFlow(presenter).collectAsState(presenter.stateStore.state)
    val request = state as? SelectionState
    Button(
        onClick = { presenter.onActivate() },
        enabled = request != null && request.isButtonEnabled && !request.isLoading,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        Text(stringResource(R.string.phone_and_birthdate_request_validate))
    }
}
