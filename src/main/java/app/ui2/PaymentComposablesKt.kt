/*
 * Shows the payment validation controls and, once cancellation is requested, an order cancellation
 * confirmation. A local flag decides between the buttons and the dialog. Any incoming event sets
 * that flag, and the dialog's callbacks are forwarded to the caller.
 */
@file:JvmName("PaymentComposablesKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Composable
fun ValidatePayment(
    paymentType: PaymentType,
    isCancelling: () -> Boolean,
    events: Flow<Events>,
    onValidate: () -> Unit,
) {
    var isCancellingRequested by remember { mutableStateOf(false) }

    // The getter is keyed on isCancelling so that a new callback is picked up. The setter needs no
    // key because it always writes the same remembered state.
    isCancellingRequested.ButtonsOrDialog(
        onButtonsVisibilityChange = remember(isCancelling) { { isCancelling() } },
        onButtonsVisibilitySet = remember { { value: Boolean -> isCancellingRequested = value } },
        dialog = { onDismiss ->
            OrderCancellationDialog(
                paymentType = paymentType,
                isCancelling = isCancelling,
                onDismiss = onDismiss,
                onValidate = onValidate,
            )
        },
    )

    // Every emitted value requests the dialog, and its content is not inspected.
    events.ObserveEvents { isCancellingRequested = true }
}

@Composable
fun OrderCancellationDialog(
    paymentType: PaymentType,
    isCancelling: () -> Boolean,
    onDismiss: () -> Unit,
    onValidate: () -> Unit,
) {
    var description = string(R.string.ancv_cancellation_request_confirmation_title)
    val description2 = string(
        R.string.order_cancellation_request_confirmation_description,
        paymentType.label()
    )
    val confirmButtonLabel = string(R.string.yes)
    val dismissButtonLabel = string(R.string.no)
    // This value is read during composition, so the loading state follows isCancelling only when
    // this dialog recomposes.
    val confirmButtonLoading = isCancelling()

    // onValidate is passed by position while onConfirm stays empty, and the no button calls
    // onDismiss.
    ConfirmationDialog(
        payload = MessageBottomSheetPayload(
            onValidate,
            title = description,
            description = description2,
            confirmButtonLabel = confirmButtonLabel,
            cancelButtonLabel = dismissButtonLabel,
            forwardCloseToParent = true,
            onConfirm = {},
            onCancel = onDismiss,
            onDismiss = null,
            shouldCancelOnDismiss = true,
            confirmAnalyticsEvent = null,
            confirmButtonLoading = confirmButtonLoading,
        )
    )
}
