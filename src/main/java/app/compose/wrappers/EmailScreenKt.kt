/*
 * Renders the email-editing screen from the view model's state: Loaded shows the form, with
 * EmailContent as its body and validate as its submit action, and any other state shows only a
 * Header. The saved-email events are remembered and handed to the form.
 */
package app.compose.wrappers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.EventComposables
import app.ui.components.Header
import app.ui2.UserInformationScreen
import org.koin.androidx.compose.koinViewModel

@Composable
fun EmailScreen(
    viewModel: EmailViewModel = koinViewModel<EmailViewModel>(),
    onBack: () -> Unit,
    userInformationUpdated: () -> Unit,
) {
    val value by viewModel.uiState.collectAsStateWithLifecycle()
    val collect = EventComposables.rememberFlowInScope(viewModel.emailEvents)
    // Keyed on Unit, so the tracking call runs once when this composable enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.runEmailEffect()
    }
    when (val it = value) {
        is Loaded -> {
            UserInformationScreen(
                layoutState = it,
                events = collect,
                false,
                { EmailContent(uiState = it, viewModel = viewModel) },
                onBack = onBack,
                onValidate = viewModel::validate,
                userInformationUpdated = userInformationUpdated,
            )
        }

        else -> {
            Header()
        }
    }
}
