package app.payment.webflow

import android.content.Intent
import coroutines.CoroutineLauncher
import app.coroutines4.MultiStateSuspendLambda
import app.flow.SuspendWorker
import app.payment.checkout.PaymentErrorKind
import app.payment.paypal.PaypalResponse
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import kotlinx.coroutines.GlobalScope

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
        launch(SuspendWorker(intent, this, null, 2))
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
            CoroutineLauncher.launch(GlobalScope, null, null,
                MultiStateSuspendLambda(
                    PaypalResponse(
                        isSuccess, if (isSuccess) null else when (responseCode) {
                            "USER_ERROR" -> PaymentErrorKind.USER_ERROR
                            "USER_QUIT" -> PaymentErrorKind.CANCELLED
                            "PAYMENT_RULES_ERROR" -> PaymentErrorKind.PAYMENT_RULES_ERROR
                            "BANK_ERROR" -> PaymentErrorKind.BANK_ERROR
                            else -> PaymentErrorKind.UNKNOWN
                        }
                    ), null, 7
                ), 3)
        }
    }
}
