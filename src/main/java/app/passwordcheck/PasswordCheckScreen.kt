package app.passwordcheck

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics2.ScreenHost
import app.events2.BindUiEvents
import app.events3.UiState
import app.state.rememberUiStateAndEvents
import app.theme.McDoTypography
import app.ui.components.ButtonWithSpinner
import app.ui.components.ValidatedTextField
import app.ui.res.Space
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import org.koin.androidx.compose.koinViewModel

/**
 * Returns a composable instead of drawing now. Every call of the returned lambda shares the one
 * ScreenHost made here.
 */
fun PasswordCheckBottomSheet(
    label: String,
    description: String?,
    close: () -> Unit,
    onPasswordVerified: () -> Unit,
    onPasswordNotVerified: () -> Unit,
): @Composable () -> Unit {
    val content: @Composable (ViewModelStoreOwner, CreationExtras) -> Unit = { vmStoreOwner, creationExtras ->
        PasswordCheckScreen(
            vmStoreOwner,
            creationExtras,
            label,
            description,
            close,
            onPasswordVerified,
            onPasswordNotVerified,
        )
    }
    // Created once per builder call and captured by the returned lambda, so recompositions reuse
    // it.
    val screenHost = ScreenHost()
    return { screenHost.Content(content) }
}

/**
 * The ViewModel is resolved from the given store owner and creation extras.
 */
@Composable
fun PasswordCheckScreen(
    vmStoreOwner: ViewModelStoreOwner,
    creationExtras: CreationExtras,
    label: String,
    description: String?,
    close: () -> Unit,
    onPasswordVerified: () -> Unit,
    onPasswordNotVerified: () -> Unit,
) {
    // Scoped to the given store owner, so the ViewModel lives as long as that owner, not as long
    // as this composable.
    val viewModel =
        koinViewModel<PasswordCheckViewModel>(viewModelStoreOwner = vmStoreOwner, extras = creationExtras)
    val (currentState, events) = rememberUiStateAndEvents(viewModel = viewModel)

    // Each event maps to exactly one callback. The screen never closes itself after verification.
    BindUiEvents(events = events) { event ->
        when (event) {
            UiEvents.OnPasswordVerified -> onPasswordVerified()
            UiEvents.OnPasswordNotVerified -> onPasswordNotVerified()
            UiEvents.OnClose -> close()
        }
    }

    PasswordCheckContent(label, description, currentState, viewModel)
}

@Composable
fun PasswordCheckContent(
    label: String,
    description: String?,
    state: UiState,
    viewModel: PasswordCheckViewModel,
) {
    Column(
        modifier = x1.c_2.n(Modifier),
    ) {
        Text(
            text = label,
            style = McDoTypography.current.headline02,
        )
        // With a null description, both the text and the space above it are left out.
        if (description != null) {
            Space(R.dimen.normal)
            Text(
                text = description,
                style = McDoTypography.current.smallBody02
            )
        }
        Space(R.dimen.normal)
        PasswordField(viewModel)
        Space(R.dimen.normal)
        ValidateButton(state, viewModel::verifyPassword)
    }
}

@Composable
private fun PasswordField(viewModel: PasswordCheckViewModel) {
    // The field reads the ViewModel's passwordState, not the password held in UiState.
    val password by viewModel.passwordState
    ValidatedTextField(
        text = password,
        hint = string(R.string.hint_current_password),
        onTextChange = viewModel::onPasswordChange
    )
}

@Composable
private fun ValidateButton(currentState: UiState?, onPasswordValidated: () -> Unit) {
    // Any other state, including null, leaves the button disabled and without a spinner.
    val isLoading = currentState is LoadingState
    val isValidationReady = (currentState as? LoadedState)?.isValidationReady ?: false
    ButtonWithSpinner(
        text = string(R.string.all_validate),
        modifier = Modifier
            .fillMaxWidth(),
        enabled = isValidationReady,
        isLoading = isLoading,
        onClick = onPasswordValidated
    )
}
