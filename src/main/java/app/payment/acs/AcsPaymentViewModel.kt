package app.payment.acs

import android.content.Intent
import app.challenge.ChallengeSink
import app.payment.result.PaymentResultSink

class AcsPaymentViewModel(
    intent: Intent,
    putExtraLabel: String?,
    val resultSink: PaymentResultSink
) : ChallengeSink(0) {
    init {
        launch {
            // Shows the ACS page passed in the start intent.
            intent.getParcelableExtra<LoadWebContent>(putExtraLabel)?.let { setState(it) }
        }
    }
}
