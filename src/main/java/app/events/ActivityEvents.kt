package app.events

import android.app.Activity
import android.widget.Toast
import app.compat.DeviceCompat
import app.events3.SerializableUiState
import app.loyalty2.ConfirmAction
import app.loyalty2.DismissAction
import app.loyalty2.SavePass
import com.md.mcdonalds.gomcdo.R
import screens.WalletPassHelper

/**
 * Handles one event of an activity-scoped effect (app.ui.barcode.ActivityScopedEffect) with the activity
 * that hosts the composition. Written: the function existed nowhere; its body is the one
 * app.ui.compose2.SwitchLambda kind 22 holds in compiled form (the effect's (activity, onInvalidate) event
 * handler): a pass to save goes to the wallet (a failure shows error_save_pass), a dismissed load shows the
 * generic retry message, a confirmation calls [onInvalidate]. Other events are ignored. The toasts use the
 * application context, as there.
 */
fun handleActivityEvent(activity: Activity, event: SerializableUiState, onInvalidate: () -> Unit) {
    when (event) {
        is SavePass -> {
            val result = runCatching { WalletPassHelper.addPass(activity, event.wallet.jwt) }
            if (result.exceptionOrNull() != null) {
                val appContext = DeviceCompat.requireAppContext()
                Toast.makeText(appContext, appContext.resources.getText(R.string.error_save_pass), Toast.LENGTH_SHORT).show()
            }
        }

        is DismissAction -> {
            val appContext = DeviceCompat.requireAppContext()
            Toast.makeText(appContext, appContext.resources.getText(R.string.complete_error_generic_retry), Toast.LENGTH_SHORT).show()
        }

        is ConfirmAction -> onInvalidate()
    }
}
