package registerphone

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di4.Failure
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import registration.flow.RegistrationFlow

/**
 * The registration's account check, in the form RegisterAccountCheckingFragment calls it (nothing held it): the
 * phone number to check, handed on with the registration's infos to [onValidate] once a code was sent to it.
 * Written from the call and from the account check's view model (app.register2.RegisterVerifyPhoneViewModel, left
 * out: it sends the code through RegistrationFlow.registerWithInfos(number, infos) and then hands the infos and the
 * number on; any non-blank number counts as valid; a failure is shown). That view model stays out: it needs
 * app.sets.EmptyCoroutineContext2, which no file holds; it sends the code to the number in its phoneNumberState when
 * validatePhoneNumber is called.
 */
@Composable
fun RegisterAccountScreen(
    registrationInfos: RegistrationInfos,
    navigateBack: () -> Unit,
    onValidate: (RegistrationInfos, String) -> Unit,
) {
    val flow = koinInject<RegistrationFlow>()
    val scope = rememberCoroutineScope()
    var phoneNumber by remember { mutableStateOf("") }
    var loading by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }

    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.register_back)) }
        Text(stringResource(R.string.register_phone_title), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = phoneNumber,
            onValueChange = { phoneNumber = it },
            label = { Text(stringResource(R.string.register_phone_number)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        if (failed) Text(stringResource(R.string.register_phone_error), color = MaterialTheme.colorScheme.error)
        Button(
            enabled = phoneNumber.isNotBlank() && !loading,
            onClick = {
                loading = true
                scope.launch {
                    val number = phoneNumber.trim()
                    val result = flow.registerWithInfos(number, registrationInfos)
                    loading = false
                    failed = result is Failure
                    if (!failed) onValidate(registrationInfos, number)
                }
            },
        ) { Text(stringResource(R.string.register_phone_send)) }
    }
}
