package app.designsystem

import androidx.annotation.StringRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.flow.Flow

// Adapters: the design system's names as the password change screen (app.editpassword.EditPasswordScreen) calls
// them, over the project's own components (app.ui.components). No class of the first commit holds
// app.designsystem; the parameters are the ones the screen passes.

/** The screen's top bar, no title: a back arrow when [showBack] (ComponentsKt.ScreenTopBar), else an empty bar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(showBack: Boolean, onBack: () -> Unit) {
    if (showBack) {
        app.ui.components.ScreenTopBar(title = "", onBack = onBack)
    } else {
        TopAppBar(title = {})
    }
}

/**
 * The main button (ComponentsKt.PrimaryButton). That component shows its enabled flag only as the chip's selected
 * look and stays tappable, so here a button that is off, or loading, is marked disabled and a tap on it does nothing.
 */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean, isLoading: Boolean, onClick: () -> Unit) {
    val on = enabled && !isLoading
    app.ui.components.PrimaryButton(
        text = text,
        enabled = on,
        modifier = modifier.semantics { if (!on) disabled() },
        onClick = { if (on) onClick() },
    )
}

/** A screen event that the snackbar tells: its text's string resource. */
interface SnackbarMessage {
    @get:StringRes
    val text: Int
}

/** Shows each [SnackbarMessage] of [events] in a snackbar, one after the other; other events are not its own. */
@Composable
fun EventSnackbarHost(events: Flow<*>) {
    val hostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    LaunchedEffect(events) {
        events.collect { event ->
            if (event is SnackbarMessage) hostState.showSnackbar(context.getString(event.text))
        }
    }
    SnackbarHost(hostState)
}

/**
 * The screens' event helpers under the name the password and e-mail change screens import (app.events2's EventComposables
 * is the file facade of EventComposableSources.kt, which Kotlin can't name as an object).
 */
object EventComposables {
    /** The screen's events, kept across recompositions (app.events2.rememberFlowInScope). */
    @Composable
    fun <T> RememberEventState(events: Flow<T>): Flow<T> = app.events2.rememberFlowInScope(events)

    /** The same under the name the e-mail change calls it (app.compose.wrappers.EmailScreen). */
    @Composable
    fun <T> rememberFlowInScope(events: Flow<T>): Flow<T> = app.events2.rememberFlowInScope(events)
}
