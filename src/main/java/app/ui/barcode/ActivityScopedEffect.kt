package app.ui.barcode

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.compose.collectStateAndEvents
import app.ui.events.ObserveEvents
import app.events.handleActivityEvent
import app.concurrency.ErrorHandlingViewModel
import app.loyalty2.WalletState

/**
 * Conecta los eventos del viewmodel con la actividad que aloja la composición
 * y muestra [dialog] mientras el estado lo pida.
 */
object ActivityScopedEffect {
    // Java callers (LoyaltyComposeContent, ComposeCallAdapter 28, AccountFragmentLambda 0) call it as the
    // static activityEffect(viewModel, onInvalidate, dialog, composer, changed, default).
    @JvmStatic
    @JvmName("activityEffect")
    @Composable
    fun <T : ErrorHandlingViewModel> ActivityScopedEffect(
        viewModel: T,
        onInvalidate: () -> Unit = {},
        dialog: @Composable () -> Unit
    ) {
        // The first element is the screen state and the second is the event stream.
        val state = collectStateAndEvents(viewModel)
        val screenState = state.first
        val events = state.second

        val context = LocalContext.current

        // Los eventos solo se observan si hay una actividad detrás del contexto.
        val activity = context.findActivity()
        // Without an activity, events are never observed and onInvalidate is never called.
        if (activity != null) {
            ObserveEvents(events) { event ->
                handleActivityEvent(activity, event, onInvalidate)
            }
        }

        // The dialog is composed only while the state is a visible WalletState; any other state
        // shows nothing.
        if (screenState is WalletState && screenState.visible) {
            dialog()
        }
    }

    /**
     * Unwraps nested ContextWrappers until an Activity is found; a null baseContext or a
     * non-wrapper context gives null.
     */
    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.findActivity()
        else -> null
    }
}
