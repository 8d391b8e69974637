/*
 * Renders the user info screen from the view model's UI state. It triggers a load on first
 * composition and shows the form with its fields while the state is LoadedState. Any other state
 * shows only a header, and form updates go back through viewModel.update.
 */
package app.account.validation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.rememberEventFlow
import app.screens.formFieldWithStatus
import app.ui.components.Header
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun UserInfoContent(
    viewModel: NameValidationViewModel = koinViewModel(),
    onBack: () -> Unit,
    userInformationUpdated: () -> Unit
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val events = rememberEventFlow(viewModel.uiEvents)
    // Keyed on Unit, so load runs once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    when (val state = uiState.value) {
        is LoadedState -> {
            formFieldWithStatus(
                state,
                events,
                content = { NameValidationFields(state, viewModel) },
                onBack = onBack,
                onUpdate = viewModel::update,
                userInformationUpdated = userInformationUpdated,
            )
        }

        else -> {
            Header()
        }
    }

}
