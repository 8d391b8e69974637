package marketing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.consent2.ConsentLambda
import app.consent2.ConsentValidationFailure
import app.consent2.ConsentValidationSuccess
import app.consent2.ConsentViewModel
import app.consent2.Decision
import app.consent2.DeliveryPartnerDto
import app.navigation.RefreshSignal
import app.placeholder.ReservedBase
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.launch

/**
 * The order's marketing step (SelsaVelFragment's screen): the operations the cart takes part in, the customer's
 * yes or no, and the validation. Written from its one caller and the view model it is given: no file holds it.
 * Inferred: the operations load once the screen is shown (ConsentLambda's load, index 0); a validated consent goes
 * on to the next order step (ConsentValidationSuccess), a load failure or an unresolved next step is a broken step
 * (the fragment leaves the step); a failed validation offers its retry or going on without saving (ConsentLambda's
 * other index, which saves no consent); the consent settings link is the fragment's skip.
 */
@Composable
internal fun ViewModelScreen(
    viewModel: ConsentViewModel,
    onBackPressed: () -> Unit,
    onBreakOrderStep: () -> Unit,
    onSkip: () -> Unit,
    onValidOrderStep: (ReservedBase) -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    var choice by remember { mutableStateOf<Boolean?>(null) }
    var failure by remember { mutableStateOf<ConsentValidationFailure?>(null) }

    LaunchedEffect(viewModel) {
        scope.launch { ConsentLambda(0, viewModel)(this) }
        viewModel.uiEvents.collect { event ->
            when (event) {
                is ConsentValidationSuccess -> onValidOrderStep(event.orderStepDirection)
                is ConsentValidationFailure -> failure = event
                RefreshSignal, DeliveryPartnerDto -> onBreakOrderStep()
                else -> Unit
            }
        }
    }

    val decision = state as? Decision
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBackPressed) { Text(stringResource(R.string.generic_tab_go_back)) }
        Text(stringResource(R.string.marketing_operations_title))
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            decision?.selection?.operations?.forEach { operation ->
                Text(operation.title)
                Text(operation.description)
                operation.gain?.let { Text(it) }
            }
            Text(stringResource(R.string.marketing_operations_consent_request))
            Row {
                ChoiceOption(stringResource(R.string.yes), choice == true) { choice = true }
                ChoiceOption(stringResource(R.string.no), choice == false) { choice = false }
            }
            TextButton(onClick = onSkip) { Text(stringResource(R.string.marketing_operations_consent_management)) }
        }
        val pending = failure
        if (pending != null) {
            Text(stringResource(R.string.marketing_operations_consent_validation_failure_title))
            Text(stringResource(R.string.marketing_operations_consent_validation_failure_text))
            Button(onClick = { failure = null; pending.retry.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.error_generic_buttons_retry))
            }
            TextButton(onClick = { failure = null; scope.launch { ConsentLambda(1, viewModel)(this) } }) {
                Text(stringResource(R.string.continue_without_saving))
            }
        } else {
            Button(
                onClick = { choice?.let { value -> scope.launch { viewModel.validateConsent(value) } } },
                enabled = choice != null && decision?.selection != null && !decision.isValidating,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.all_validate)) }
        }
    }
}

/** One answer of the yes or no choice: the radio button and its label select it together. */
@Composable
private fun ChoiceOption(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(Modifier.selectable(selected = selected, onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = null)
        Text(label)
    }
}
