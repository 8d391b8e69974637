package app.payment.webflow

import android.content.Intent
import coroutines.CoroutineLauncher
import app.payment.checkout.PaymentErrorKind
import app.payment.paypal.PaypalResponse
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.payment.paypal.PaypalResultWaiter

class PaymentResultViewModel(intent: Intent) : ErrorHandlingViewModel() {
    // ChallengeSink(0) in the first commit: the screens' view-model base (ErrorHandlingViewModel) with its
    // defaults; errors get the default handling.
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false

    /**
     * Falls back to an empty string when the intent has no result URL extra, so this is never
     * null.
     */
    val resultUrl: String = intent.getStringExtra("EXTRA_RESULT_URL") ?: ""

    init {
        // Work starts during construction and is handed the same intent.
        // SuspendWorker kind 2 in the first commit (left out): its body, with the base's setState for its submit.
        launch { setState(LoadUrlAction(intent.getStringExtra("EXTRA_PAY_URL") ?: "")) }
    }

    companion object {
        @JvmStatic
        fun publishResult(responseCode: String) {
            // Only the exact, case-sensitive "OK" counts as success and carries a null error kind.
            // Any unrecognised code maps to UNKNOWN, and "USER_QUIT" maps to CANCELLED.
            val isSuccess = responseCode == "OK"
            // DispatchHolder.scope in the first commit: an app-wide scope that no screen cancels, read as kotlinx's
            // GlobalScope (inferred).
            @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
            // MultiStateSuspendLambda kind 7 in the first commit (left out): its body, the response sent to the
            // payment waiting in PaypalResultWaiter.
            GlobalScope.launch {
                PaypalResultWaiter.channel?.send(
                    PaypalResponse(
                        isSuccess, if (isSuccess) null else when (responseCode) {
                            "USER_ERROR" -> PaymentErrorKind.USER_ERROR
                            "USER_QUIT" -> PaymentErrorKind.CANCELLED
                            "PAYMENT_RULES_ERROR" -> PaymentErrorKind.PAYMENT_RULES_ERROR
                            "BANK_ERROR" -> PaymentErrorKind.BANK_ERROR
                            else -> PaymentErrorKind.UNKNOWN
                        }
                    )
                ) }
        }
    }
}
