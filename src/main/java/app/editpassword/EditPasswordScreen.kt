/*
 * Shows a scrollable screen with a title, an explanation and one full-width button, driven by a
 * view model obtained from Koin. The route reads the view model's state and passes only its
 * loading flag down, sends the view model's events to a snackbar host, and notifies the view model
 * when the screen appears. A button click goes to onResetPasswordClick, while back navigation is
 * handed to the caller through onBack.
 */
package app.editpassword

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.EventSnackbarHost
import app.designsystem.PrimaryButton
import app.designsystem.ScreenTopBar
import app.designsystem.EventComposables
import app.theme.LocalMcDoTypography
import app.ui.VerticalSpacer
import com.md.mcdonalds.gomcdo.R
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun EditPasswordRoute(
    viewModel: EditPasswordViewModel = koinViewModel(),
    onBack: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so state
    // updates are not read while the screen is in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val events = EventComposables.RememberEventState(viewModel.events)
    // Keyed on Unit, this effect starts once when the route enters composition and is not
    // relaunched by recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenDisplayed()
    }
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = { ScreenTopBar(showBack = true, onBack = onBack) },
        snackbarHost = { EventSnackbarHost(events) },
    ) { paddingValues ->
        EditPasswordContent(
            isLoading = state.isLoading,
            modifier = Modifier.padding(paddingValues),
            onEditPasswordClick = viewModel::onResetPasswordClick
        )
    }
}

@Composable
fun EditPasswordContent(
    isLoading: Boolean,
    modifier: Modifier,
    onEditPasswordClick: () -> Unit
) {
    // The padded modifier from the scaffold is extended with verticalScroll, so the content
    // scrolls inside the bars instead of under them.
    Column(
        modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.edit_password_title),
            style = LocalMcDoTypography.current.h2
        )
        VerticalSpacer(R.dimen.normal)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.edit_password_explanation),
            style = LocalMcDoTypography.current.body
        )
        VerticalSpacer(R.dimen.large)
        EditPasswordActionButton(
            isLoading = isLoading,
            text = R.string.edit_password,
            onClick = onEditPasswordClick
        )

    }

}

@Composable
fun EditPasswordActionButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    @StringRes text: Int,
    onClick: () -> Unit
) {
    // enabled is fixed to true, so isLoading is the only state from the screen that reaches the
    // button.
    PrimaryButton(
        text = stringResource(id = text),
        modifier = modifier.fillMaxWidth(),
        enabled = true,
        isLoading = isLoading,
        onClick = onClick
    )
}
