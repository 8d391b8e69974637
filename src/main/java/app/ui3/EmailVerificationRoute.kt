package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import confirmation.RegistrationConfirmationViewModel

/**
 * The registration's e-mail check in the form RegistrationConfirmationFragment calls it (EmailVerificationScreenKt
 * is the lowered version of another form, with a view model that exists nowhere, and stays out). As that version
 * shows: the address the confirmation e-mail went to, back, and the log-in once the e-mail's link is followed.
 */
@Composable
fun EmailVerificationScreen(
    state: RegistrationConfirmationViewModel,
    onBackClick: () -> Unit,
    onEmailVerificationSuccess: () -> Unit,
) {
    val confirmation by state.state.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.register_back)) }
        Text(stringResource(R.string.register_confirm_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.register_confirm_hint_details, confirmation.email))
        Button(onClick = onEmailVerificationSuccess) { Text(stringResource(R.string.register_confirm_login)) }
    }
}
