package app.ui2

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.message.sheet.OptionDetails
import app.navigation3.choiceLabel
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.coroutines.flow.Flow

/*
 * The parts that ValidatePayment and OrderCancellationDialog (PaymentComposablesKt.kt: a payment in progress asks
 * before it is cancelled) call and no file holds, written from those calls.
 */

/** What asks ValidatePayment for the cancellation dialog: any event of its flow does, whatever its payload. */
typealias Events = Any

/**
 * The dialog while this flag (the cancellation asked for) is on: [dialog] gets the dismiss that turns it off
 * ([onButtonsVisibilitySet] false), unless the cancellation is already running ([onButtonsVisibilityChange]).
 */
@Composable
fun Boolean.ButtonsOrDialog(
    onButtonsVisibilityChange: () -> Boolean,
    onButtonsVisibilitySet: (Boolean) -> Unit,
    dialog: @Composable (onDismiss: () -> Unit) -> Unit,
) {
    if (this) dialog { if (!onButtonsVisibilityChange()) onButtonsVisibilitySet(false) }
}

/** Each event of the flow, while the screen shows (app.events2.ObserveEvents under the name these files use). */
@Composable
fun <T> Flow<T>.ObserveEvents(onEvent: (T) -> Unit) = app.events2.ObserveEvents(this, onEvent)

/** The string resource's text (app.ui3's). */
@Composable
fun string(id: Int): String = app.ui3.string(id)

/** The string resource's text formatted with [args]. */
@Composable
fun string(id: Int, vararg args: Any): String = app.ui3.formatString(id, *args)

/** The payment type's name as the payment method choice shows it. */
@Composable
fun PaymentType.label(): String = choiceLabel()

/**
 * The confirmation's content as OrderCancellationDialog gives it, in the message sheet's payload: the first action
 * is the confirmation's (onConfirm is then nothing), the cancel closes the dialog, as does the confirmation.
 * forwardCloseToParent, onDismiss, shouldCancelOnDismiss and the analytics event change nothing here.
 */
fun MessageBottomSheetPayload(
    onValidate: () -> Unit,
    title: String,
    description: String,
    confirmButtonLabel: String,
    cancelButtonLabel: String,
    forwardCloseToParent: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: (() -> Unit)?,
    shouldCancelOnDismiss: Boolean,
    confirmAnalyticsEvent: Any?,
    confirmButtonLoading: Boolean,
) = app.message.sheet.MessageBottomSheetPayload(
    onClose = onCancel,
    headline = title,
    contentText = description,
    positiveButtonLabel = confirmButtonLabel,
    negativeButtonLabel = cancelButtonLabel,
    onValidate = { onValidate(); onConfirm() },
    isPositiveButtonLoading = confirmButtonLoading,
)

/** A dialog showing the message sheet's content (its texts and buttons); outside it or back, it closes. */
@Composable
fun ConfirmationDialog(payload: app.message.sheet.MessageBottomSheetPayload) {
    Dialog(onDismissRequest = payload.onClose) {
        Surface { OptionDetails(payload) }
    }
}
