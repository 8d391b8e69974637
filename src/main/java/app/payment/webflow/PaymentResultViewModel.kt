package app.payment.webflow

import android.content.Intent
import coroutines.CoroutineLauncher
import app.coroutines.DispatchHolder
import app.coroutines4.MultiStateSuspendLambda
import app.flow.SuspendWorker
import app.payment.checkout.PaymentErrorKind
import app.payment.paypal.PaypalResponse
import base.ChallengeSink

class PaymentResultViewModel(intent: Intent) : ChallengeSink(0) {
    /**
     * Falls back to an empty string when the intent has no result URL extra, so this is never
     * null.
     */
    val resultUrl: String = intent.getStringExtra("EXTRA_RESULT_URL") ?: ""

    init {
        // Work starts during construction and is handed the same intent.
        execute(SuspendWorker(intent, this, null, 2))
    }

    companion object {
        @JvmStatic
        fun publishResult(responseCode: String) {
            // Only the exact, case-sensitive "OK" counts as success and carries a null error kind.
            // Any unrecognised code maps to UNKNOWN, and "USER_QUIT" maps to CANCELLED.
            val isSuccess = responseCode == "OK"
            CoroutineLauncher.launch(DispatchHolder.scope, null, null,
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
