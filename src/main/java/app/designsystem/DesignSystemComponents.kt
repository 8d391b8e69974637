package app.designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.editpassword.EditPasswordMessage
import kotlinx.coroutines.flow.Flow
import app.ui.components.PrimaryButton as ComponentsPrimaryButton
import app.ui.components.ScreenTopBar as ComponentsScreenTopBar

/*
 * Thin adapters: the design-system names that screens import from app.designsystem (a package that exists nowhere
 * in the project), handed on to the app's own components in app.ui.components, in the call forms their importers
 * use (EditPasswordScreen, LoyaltyCatalogComposables).
 */

/** The screen's top bar, with the back arrow when [showBack] (the components' top bar always shows one). */
@Composable
fun ScreenTopBar(showBack: Boolean = true, title: String = "", onBack: () -> Unit) =
    ComponentsScreenTopBar(title = title, onBack = { if (showBack) onBack() })

/** The components' primary button; while [isLoading] a spinner stands in its place (inferred from the name). */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    if (isLoading) {
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(24.dp)) }
    } else {
        ComponentsPrimaryButton(text = text, enabled = enabled, modifier = modifier, onClick = onClick)
    }
}

/** A snackbar host that shows each message of [events] (a screen's message events) as it comes. */
@Composable
fun EventSnackbarHost(events: Flow<EditPasswordMessage>) {
    val hostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    LaunchedEffect(events) {
        events.collect { hostState.showSnackbar(context.getString(it.textRes)) }
    }
    SnackbarHost(hostState)
}
