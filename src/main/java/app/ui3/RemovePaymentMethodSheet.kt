/*
 * A guarded navigation helper plus a yes/no bottom sheet that confirms removal of a payment
 * method.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.message.sheet.MessageBottomSheetPayload
import app.message.sheet.OptionDetails
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Navigates with the given directions only when the current destination knows their action.
fun n7.t_2.removeIfPresent(directions: androidx.navigation.NavDirections) {
    // Calls g only when b.h() and its g lookup of directions.a() are both non-null; otherwise
    // nothing happens.
    if (b.h()?.g(directions.a()) != null) {
        g(directions)
    }
}

@Composable
fun showRemoveConfirmation(
    bottomSheetState: s2.b2_2,
    coroutineScope: CoroutineScope,
    onConfirmClicked: () -> Unit
) {
    val headline = string(R.string.edit_payment_remove_payment_method)
    val positiveButtonLabel = string(R.string.yes)
    val negativeButtonLabel = string(R.string.no)
    // Close and cancel both hide the sheet in a launched coroutine, and the remember keys keep the
    // same lambda until the state or the scope changes.
    val onClose: () -> Unit = remember(bottomSheetState, coroutineScope) {
        { coroutineScope.launch { bottomSheetState.hide() } }
    }
    val onCancel: () -> Unit = remember(bottomSheetState, coroutineScope) {
        { coroutineScope.launch { bottomSheetState.hide() } }
    }
    // Confirm goes straight to onConfirmClicked, so hiding the sheet after confirming is up to the
    // caller.
    OptionDetails(
        MessageBottomSheetPayload(
            onClose = onClose,
            headline = headline,
            positiveButtonLabel = positiveButtonLabel,
            negativeButtonLabel = negativeButtonLabel,
            displayAllButtons = true,
            onCancel = onCancel,
            onValidate = onConfirmClicked
        )
    )
}
