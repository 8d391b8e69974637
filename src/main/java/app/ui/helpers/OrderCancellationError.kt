package app.ui.helpers

import alert.AlertData
import androidx.fragment.app.Fragment
import app.dialog2.showEventMessage
import com.md.mcdonalds.gomcdo.R

/**
 * The order's cancellation failed (the payment screens' onDisplayError: AncvPaymentFragment,
 * AncvSupplementaryPaymentFragment). Exists nowhere; written from its name and callers: the alert of the payment's
 * generic error, as the fragments show their errors (showEventMessage with the continue label and alert icon).
 */
fun Fragment.onOrderCancellationError() {
    showEventMessage(
        AlertData(
            title = null,
            message = getString(R.string.payment_error_generic),
            actionLabel = getString(R.string.all_continue),
            iconRes = R.drawable.ic_alert,
        ),
    )
}
