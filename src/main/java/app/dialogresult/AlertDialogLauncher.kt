package app.dialogresult

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Shows an alert dialog and waits for the user's answer. */
object AlertDialogLauncher {

    /**
     * Gives the dialog its buttons, each a caption and the value the wait returns when it is tapped
     * (no negative button when negative is null), shows it and suspends until it goes away. A dialog
     * that goes away without a tap (back, a tap outside, dismissed by its screen) returns
     * dismissedResult. Cancelling the wait dismisses the dialog.
     */
    suspend fun showAndAwait(
        dialog: AlertDialog,
        positive: Pair<CharSequence, Any?>,
        negative: Pair<CharSequence, Any?>?,
        dismissedResult: Any?,
    ): Any? = suspendCancellableCoroutine { continuation ->
        // A tap also dismisses the dialog afterwards: only the first answer is kept.
        fun answer(value: Any?) {
            if (continuation.isActive) continuation.resume(value)
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive.first) { _, _ -> answer(positive.second) }
        if (negative != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative.first) { _, _ -> answer(negative.second) }
        }
        dialog.setOnDismissListener { answer(dismissedResult) }
        continuation.invokeOnCancellation { dialog.dismiss() }
        dialog.show()
    }
}
