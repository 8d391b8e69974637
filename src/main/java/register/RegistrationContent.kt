package register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import app.coroutine6.RegistrationHandler
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import org.koin.androidx.compose.koinViewModel

/**
 * The registration form (RegisterFragment's content). Written from the fragment's call: its arguments, in order,
 * start the registration again ([onReset]), follow directions ([navigate]: the form has no link of its own),
 * open the log-in ([onLogin]), go back ([onBack]) and go on once the account is created ([onValidate]).
 * Inferred: the fields are RegistrationInfos' (first name, last name, e-mail address, password, the age
 * agreement), and the account is created by the registration graph's RegistrationHandler (the one the fragment
 * holds), before the form goes on.
 */
@Composable
fun RegistrationContent(
    onReset: () -> Unit,
    navigate: (NavDirections) -> Unit,
    onLogin: () -> Unit,
    onBack: () -> Unit,
    onValidate: () -> Unit,
) {
    val view = LocalView.current
    val graphEntry = remember { view.findNavController().getBackStackEntry(R.id.register) }
    val handler: RegistrationHandler = koinViewModel(viewModelStoreOwner = graphEntry)
    val failure by handler.failure.collectAsState()
    LaunchedEffect(Unit) { onReset() }

    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var ageAgreed by remember { mutableStateOf(false) }
    val complete = firstName.isNotBlank() && email.isNotBlank() && password.isNotBlank() && ageAgreed

    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.register_back)) }
        Text(stringResource(R.string.register_title), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(firstName, { firstName = it }, label = { Text(stringResource(R.string.register_first_name)) })
        OutlinedTextField(lastName, { lastName = it }, label = { Text(stringResource(R.string.register_last_name)) })
        OutlinedTextField(email, { email = it }, label = { Text(stringResource(R.string.register_email)) })
        OutlinedTextField(
            password,
            { password = it },
            label = { Text(stringResource(R.string.register_password)) },
            visualTransformation = PasswordVisualTransformation(),
        )
        TextButton(onClick = { ageAgreed = !ageAgreed }) {
            Text(stringResource(if (ageAgreed) R.string.register_age_agreed else R.string.register_age_agreement))
        }
        if (failure != null) Text(stringResource(R.string.register_error), color = MaterialTheme.colorScheme.error)
        Button(
            enabled = complete,
            onClick = {
                val infos = RegistrationInfos(
                    firstName = firstName.trim(),
                    lastName = lastName.trim(),
                    email = email.trim(),
                    password = password,
                    ageAgreemented = ageAgreed,
                )
                handler.createAccount(infos, onValidate)
            },
        ) { Text(stringResource(R.string.register_create)) }
        TextButton(onClick = onLogin) { Text(stringResource(R.string.register_have_account)) }
    }
}
