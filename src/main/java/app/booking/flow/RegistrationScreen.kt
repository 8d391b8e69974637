/*
 * Connects a Koin-provided registration view model to the scaffold. UI state is collected with
 * lifecycle awareness and passed on as a getter, while effects are remembered as a flow. Three
 * policy URLs open through openLink, which shares one dialog state with LinkDialog. Effects are
 * then collected and dispatched to onRegistrationEffect along with the navigation and validation
 * callbacks.
 */
package app.booking.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.md.mcdonalds.gomcdo.R
import org.koin.androidx.compose.koinViewModel
import registration.RegistrationViewModel

/**
 * Inscription
 */
@Composable
fun RegistrationContent(
    resetRegistrationInfos: () -> Unit,
    setDataOnRegistrationValidate: (RegistrationInfos) -> Unit,
    navigateToLogin: () -> Unit,
    navigateBack: () -> Unit,
    onRegistrationValidate: () -> Unit,
) {
    val viewModel: RegistrationViewModel = koinViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val rEffects = viewModel.effects.rememberFlowInScope()
    // One remembered dialog state is passed to all three link callbacks and read by LinkDialog
    // below.
    val linkDialogState = remember { mutableStateOf(LinkDialogState()) }

    // The URLs are resolved during composition because stringResource is composable and cannot be
    // called inside the click lambdas.
    val urlLoyalty = stringResource(R.string.loyalty_data_policy_url)
    val urlData = stringResource(R.string.data_policy_url)
    val accessData = stringResource(R.string.access_data_policy_url)

    val context = LocalContext.current

    RegistrationScaffold(
        { uiState.value },
        rEffects,
        EventSink(viewModel),
        navigateBack,
        { openLink(context, urlLoyalty, linkDialogState) },
        { openLink(context, urlData, linkDialogState) },
        { openLink(context, accessData, linkDialogState) },
        viewModel::goToLogin,
        viewModel::trackPasswordVisibility,
        viewModel::screenIsDisplayed,
        resetRegistrationInfos,
        viewModel::resetPassword,
        viewModel::resendEmail,
    )

    LinkDialog(linkDialogState.value)

    CollectEffects(rEffects) { effect ->
        onRegistrationEffect(
            effect,
            setDataOnRegistrationValidate,
            onRegistrationValidate,
            viewModel,
            navigateToLogin
        )
    }
}
